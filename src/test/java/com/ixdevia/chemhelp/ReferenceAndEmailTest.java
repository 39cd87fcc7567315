/*
 * Checks that the acid, base and solubility reference screens display their content. It also
 * checks that EmailActivity's send button starts a chooser that wraps a send intent with the fixed
 * recipient and the typed subject and body. shownText flattens a view tree into one string, so
 * screenText can search a whole screen.
 */
package com.ixdevia.chemhelp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferenceAndEmailTest {
    /**
     * Works depth first. A TextView gives its text, and a ViewGroup joins its children's text with
     * each followed by '\n'. Any other view gives "". For example, a group holding TextViews "A"
     * and "B" gives "A\nB\n".
     */
    private static String shownText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(shownText(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return text.toString();
    }

    private static String screenText(Class<? extends Activity> screen) {
        // The search starts at the content root, so text anywhere in the activity's layout is
        // included.
        return shownText(Robolectric.setupActivity(screen).findViewById(android.R.id.content));
    }

    @Test
    public void referenceScreensShowTheirContent() {
        assertTrue(screenText(AcidsActivity.class).contains("HCl: hydrochloric acid"));
        assertTrue(screenText(BasesActivity.class).contains("NaOH: sodium hydroxide"));
        assertTrue(screenText(SolubleActivity.class).contains("Always soluble"));
    }

    @Test
    public void sendStartsAnEmailChooser() {
        EmailActivity screen = Robolectric.setupActivity(EmailActivity.class);
        Ui.type(screen, R.id.etEmailSubject, "Molar mass");
        Ui.type(screen, R.id.etEmailBody, "Works well.");
        Ui.click(screen, R.id.btnSend);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, so the recipient, subject and
        // body are checked on that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The recipient array must hold exactly one address, the fixed one.
        assertArrayEquals(new String[] {"feedback@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Molar mass", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Works well.", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
