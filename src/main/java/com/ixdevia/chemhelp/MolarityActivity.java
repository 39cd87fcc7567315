/*
 * Computes molarity, the moles of solute per liter, from a solute amount, its unit, its formula
 * and a volume in liters. The click converts the solute to moles through Compound, divides by the
 * liter amount and appends " M". Inputs round-trip through getDetails and setupFromBookmark in a
 * fixed order, and a bookmark restore ends by clicking Calculate so the answer appears.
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

public class MolarityActivity extends BookmarkActionBarActivity{
	private EditText soluteAmount,					//the amount of solute used
	soluteFormula,									//the solute's formula
	literAmount	;									//the liter amount
	/**
	 * Filled with AtomicUnit.values(), so its selected position is the index saved in bookmarks.
	 */
	private Spinner soluteUnit;						//units for the solute
	
	private Button calculateMolarity;				//calculate molarity
	private TextView molarityAnswer;				//TextView to place the answer

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_molarity);
		
		//initialize the EditTexts
		soluteAmount = (EditText)findViewById(R.id.etSoluteMolarityAmount);
		soluteFormula = (EditText)findViewById(R.id.etSoluteMolarityFormula);
		literAmount = (EditText)findViewById(R.id.etMolarityLiterAmount);
		
		//adapter for the units
		ArrayAdapter<AtomicUnit> soluteUnitAdapter = new ArrayAdapter<AtomicUnit>(
				this, 
				android.R.layout.simple_spinner_item, 
				AtomicUnit.values());
		
		soluteUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		soluteUnit = (Spinner)findViewById(R.id.spSoluteMolarityUnit);
		soluteUnit.setAdapter(soluteUnitAdapter);
		
		calculateMolarity = (Button)findViewById(R.id.btnCalcMolarity);
		calculateMolarity.setOnClickListener(onMolaritySolve);
		
		molarityAnswer = (TextView)findViewById(R.id.tvMolarityAnswer);
		
		if (details != null)
			setupFromBookmark();
	}
	
	/*
	 * Initializes the activity using a previous setting
	 * First it sets up the input text and anything selected in spinners,
	 * then it performs a calculation 
	 */
	private void setupFromBookmark(){
		soluteAmount.setText(details.get(0));
		// Index 1 holds the spinner position written by getDetails. parseInt throws if it is not a
		// whole number, and this call is not inside the click's try block.
		soluteUnit.setSelection(Integer.parseInt(details.get(1)));
		soluteFormula.setText(details.get(2));
		literAmount.setText(details.get(3));
		
		calculateMolarity.performClick();
	}

	private View.OnClickListener onMolaritySolve = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			try {
				AtomicUnit soluteFirstUnit = (AtomicUnit) soluteUnit.getSelectedItem();
				
				double actualSoluteAmount = Double.parseDouble(soluteAmount.getText().toString());
				double actualLiterAmount = Double.parseDouble(literAmount.getText().toString());
				
				Compound compound = new Compound(soluteFormula.getText().toString(), actualSoluteAmount, soluteFirstUnit);
				
				// Example: 2 moles in 0.5 liters gives 2 / 0.5 = 4.0, shown as "4.0 M". A liter
				// amount of 0 yields Infinity or NaN rather than an exception, because double
				// division does not throw.
				molarityAnswer.setText(Double.toString(compound.asMoles() / actualLiterAmount) + " M");
			}
			catch (Exception e){
				Toast.makeText(MolarityActivity.this, getString(R.string.input_error), Toast.LENGTH_LONG).show();
			}
		}
	};

	@Override
	public String getDetails() {
		// Each field is followed by a pipe, so the four inputs give four separators, including a
		// trailing one.
		return soluteAmount.getText().toString() + "|" +
					soluteUnit.getSelectedItemPosition() + "|" +
					soluteFormula.getText().toString() + "|" +
					literAmount.getText().toString() + "|";
	}

	@Override
	public String getSubname() {
		return "Molarity";
	}

	@Override
	public String getActivity() {
		return "com.ixdevia.chemhelp.MolarityActivity";
	}
}
