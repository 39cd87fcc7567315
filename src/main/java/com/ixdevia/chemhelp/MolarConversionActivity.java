/*
 * Converts an amount of a compound from one unit to another: the user enters an amount, picks a
 * starting unit and a target unit from two spinners filled with AtomicUnit values, and taps
 * Convert. The click builds a Compound from the formula, amount and first unit, then asks it for
 * the value in the second unit. getDetails saves the four inputs as a pipe-joined string, and
 * setupFromBookmark reads them back in the same order and reruns the conversion.
 */
package com.ixdevia.chemhelp;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class MolarConversionActivity extends BookmarkActionBarActivity{
	Spinner spFirstUnit;				//first unit
	Spinner spSecondUnit;				//second unit to convert to
	
	EditText etCompoundConv,			//compound form
			etAmount;					//amount of stuff
	
	TextView tvConversionAnswer;		//place for convert answer
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_molar_conversions);
		
		//initialize variables for grabbing the elements
		etAmount = (EditText)findViewById(R.id.etAmount);
		etCompoundConv = (EditText)findViewById(R.id.etCompoundConv);
		tvConversionAnswer = (TextView)findViewById(R.id.tvConversionAnswer);
		spFirstUnit = (Spinner)findViewById(R.id.spFirstUnit);
		spSecondUnit = (Spinner)findViewById(R.id.spSecondUnit);
		
		//adapter for the various units
		ArrayAdapter<AtomicUnit> adapter = new ArrayAdapter<AtomicUnit>(
				this, 
				android.R.layout.simple_spinner_item, 
				AtomicUnit.values());
		
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spFirstUnit.setAdapter(adapter);
		// Both spinners share one adapter, so their positions index the same AtomicUnit.values()
		// order that bookmarks store.
		spSecondUnit.setAdapter(adapter);
		
		//the convert button
		Button btnConvert = (Button)findViewById(R.id.btnConvert);
		btnConvert.setOnClickListener(onConvert);

		//if there is a bookmark with information
		if (details != null)
			setupFromBookmark();
	}

	/**
	 * Indices 0 to 3 follow the order written by getDetails: amount, first unit position, formula,
	 * second unit position. A non-numeric position makes parseInt throw here, outside the click's
	 * try block.
	 */
	private void setupFromBookmark() {
		etAmount.setText(details.get(0));
		spFirstUnit.setSelection(Integer.parseInt(details.get(1)));
		etCompoundConv.setText(details.get(2));
		spSecondUnit.setSelection(Integer.parseInt(details.get(3)));
		
		Button btnConvert = (Button)findViewById(R.id.btnConvert);
		btnConvert.performClick();		
		
	}

	//convert into whatever is selected
	private View.OnClickListener onConvert = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try{
				AtomicUnit firstUnit = (AtomicUnit) spFirstUnit.getSelectedItem();
				AtomicUnit secondUnit = (AtomicUnit) spSecondUnit.getSelectedItem();
				
				double amount = Double.parseDouble(etAmount.getText().toString());
				
				Compound compound = new Compound(etCompoundConv.getText().toString(), amount, firstUnit);
				
				// Enum constants are compared by identity. A target unit outside these four leaves
				// the previous answer on screen.
				if (secondUnit == AtomicUnit.Atoms)
					tvConversionAnswer.setText(Double.toString(compound.asAtoms()));
				
				else if (secondUnit == AtomicUnit.Molecules)
					tvConversionAnswer.setText(Double.toString(compound.asMolecules()));

				else if (secondUnit == AtomicUnit.Moles)
					tvConversionAnswer.setText(Double.toString(compound.asMoles()));

				else if (secondUnit == AtomicUnit.Grams)
					tvConversionAnswer.setText(Double.toString(compound.asGrams()));
			}
			catch (Exception e){
				// Any failure in parsing, building the Compound or converting ends here, and only
				// a toast is shown.
				Toast.makeText(MolarConversionActivity.this, getString(R.string.input_error), Toast.LENGTH_LONG).show();
			}
		}
	};

	@Override
	public String getDetails() {
		return etAmount.getText().toString() + "|" +
					spFirstUnit.getSelectedItemPosition() + "|" +
					etCompoundConv.getText().toString() + "|" +
					spSecondUnit.getSelectedItemPosition() + "|";
	}

	@Override
	public String getSubname() {
		return "Molar Conversions";
	}

	@Override
	public String getActivity() {
		return "com.ixdevia.chemhelp.MolarConversionActivity";
	}
}
