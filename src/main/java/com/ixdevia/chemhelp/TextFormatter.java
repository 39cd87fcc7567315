package com.ixdevia.chemhelp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class processes strings and converts some chemical expressions to
 * HTML-formatted strings with subscripts and superscripts.
 */
public class TextFormatter {

	// Element symbol, optional subscript (digits or x), optional charge such
	// as "(2-)"
	private static final String POLYATOMIC = "([A-Z][a-w]?)(\\d\\d?|x)?"
			+ "(\\(\\d?[-\\+]\\))?";

	// Optional noble gas core such as "[Ne] ", subshell, electron count
	private static final String ELECCONFIG = "(\\[[A-Z][a-z]\\] )?"
			+ "(\\d[a-z])(\\d\\d?)";

	public static String polyatomicText(String unformatted) {

		// Input with no match returns an empty string.
		String formatted = "", element, subscript, superscript;

		{
			Pattern elmnts = Pattern.compile(POLYATOMIC);

			Matcher elementMatcher = elmnts.matcher(unformatted);

			// Only matched tokens are kept; any text between matches is dropped. For example,
			// "SO4(2-)" yields "S", then O with subscript 4 and superscript 2-.
			while (elementMatcher.find()) {

				element = elementMatcher.group(1);

				if (elementMatcher.group(2) != null) {
					subscript = elementMatcher.group(2);

					element += "<sub><small><small>" + subscript
							+ "</small></small></sub>";

				}
				if (elementMatcher.group(3) != null) {
					superscript = elementMatcher.group(3);
					// strip the surrounding parentheses from the charge
					superscript = superscript.substring(1,
							superscript.length() - 1);
					element += "<sup><sup><small><small>" + superscript
							+ "</sup></sup></small></small>";
				}
				formatted += element;
			}
		}

		return formatted;
	}

	public static String electronConfigText(String unformatted) {
		String formatted = "", element, orbital, electrons;

		Pattern config = Pattern.compile(ELECCONFIG);

		Matcher electronMatcher = config.matcher(unformatted);

		// Each term gets a trailing space, so "[Ne] 3s2" becomes "[Ne] 3s" plus superscript 2 and
		// a space.
		while (electronMatcher.find()) {

			element = electronMatcher.group(1);
			orbital = electronMatcher.group(2);
			electrons = electronMatcher.group(3);

			if (element != null) {
				formatted += element;
			}

			formatted += orbital + "<sup><small><small>" + electrons
					+ "</small></small></sup> ";
		}

		return formatted;

	}

}
