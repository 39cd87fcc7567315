/*
 * Shows the solubility rules layout, giving the base activity a display subtitle and this class's
 * fully qualified name through overridden hooks.
 */
package com.ixdevia.chemhelp;

import android.os.Bundle;

public class SolubleActivity extends BookmarkActionBarActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_solubility_rules);
	}

	@Override
	public String getSubname() {
		return "Solubility Rules";
	}

	@Override
	public String getActivity() {
		// Hard-coded string, so it does not change if this class is renamed or moved to another
		// package.
		return "com.ixdevia.chemhelp.SolubleActivity";
	}
}
