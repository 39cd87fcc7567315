/*
 * Computes the molar mass of an entered formula and lists the percent composition of each atom in
 * it. Tapping Go builds a Compound from the text. A negative molar mass is treated as bad input;
 * otherwise the mass is shown and the composition map is handed to a PercentCompMapAdapter.
 * Bookmarks save only the formula and replay it by clicking Go.
 */
package com.ixdevia.chemhelp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedHashMap;

public class MolarMassActivity extends BookmarkActionBarActivity{
	EditText formula;											//where the formula is inserted
	TextView molarMass;											//the molar mass answer TextView
	ListView percentComp;										//the percent composition ListView

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_molar_mass);
		
		//initialize variables
		formula = (EditText)findViewById(R.id.etCompound);
		molarMass = (TextView)findViewById(R.id.tvMolarMass);
		percentComp = (ListView)findViewById(R.id.lvPercentComp);
		Button btnGo = (Button)findViewById(R.id.btnGo);
		
		//the go button
		btnGo.setOnClickListener(onGo);
		
		//if there is information from bookmark
		if (details != null)
			setupFromBookmark();
	}
	
	private void setupFromBookmark() {
		formula.setText(details.get(0));
		
		Button btnGo = (Button)findViewById(R.id.btnGo);
		btnGo.performClick();
	}

	private View.OnClickListener onGo = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Compound compound = new Compound(formula.getText().toString());

			double answer = compound.getMolarmass();
			
			// Bad input is detected here by a negative molar mass rather than by a caught
			// exception.
			if (answer < 0)
				Toast.makeText(MolarMassActivity.this, getString(R.string.input_error), Toast.LENGTH_LONG).show();
			else {
				molarMass.setText(getString(R.string.molar_mass) +": "+
						Double.toString(answer));
				
				// The LinkedHashMap copy matches the adapter's constructor type and keeps the
				// returned map's iteration order for the rows.
				LinkedHashMap<Atom, Double> compositions = new LinkedHashMap<Atom, Double>(compound.getPercentCompositions());
				
				percentComp.setAdapter(
						new PercentCompMapAdapter(MolarMassActivity.this, 
								compositions
								)
						);
			}						
		}
	};

	@Override
	protected String getDetails() {
		// The saved form is the formula followed by one pipe, and it is read back as index 0.
		return formula.getText().toString() + "|";
	}

	@Override
	protected String getSubname() {
		return "Molar Mass";
	}

	@Override
	protected String getActivity() {
		return "com.ixdevia.chemhelp.MolarMassActivity";
	}
}
