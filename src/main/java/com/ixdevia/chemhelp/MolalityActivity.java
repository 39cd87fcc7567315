package com.ixdevia.chemhelp;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class MolalityActivity extends BookmarkActionBarActivity{
	private EditText soluteAmount,						//the amount of solute
		compound,											//formula of solute 
		solventAmount;										//amount of solvent (in mass)
	private Spinner soluteUnit;								//units of solute amount
	
	private Button calculateMolality;						//calculate molality
	private TextView molalityAnswer;						//the answer to molality

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_molality);
		
		//initialize variabls
		soluteAmount = (EditText)findViewById(R.id.etMolalitySoluteAmount);
		compound = (EditText)findViewById(R.id.etMolalityCompound);
		solventAmount = (EditText)findViewById(R.id.etMolalitySolventMass);
		
		//adapter for the various units
		ArrayAdapter<AtomicUnit> soluteUnitAdapter = new ArrayAdapter<AtomicUnit>(
				this, 
				android.R.layout.simple_spinner_item, 
				AtomicUnit.values());
		
		soluteUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		soluteUnit = (Spinner)findViewById(R.id.spMolalitySoluteUnit);
		soluteUnit.setAdapter(soluteUnitAdapter);
		
		//calculate molality button
		calculateMolality = (Button)findViewById(R.id.calculate_molality);
		calculateMolality.setOnClickListener(onCalcMolality);
		
		//TextView where the answer will be displayed
		molalityAnswer = (TextView)findViewById(R.id.molality_answer);
		
		//if a bookmaek was clicked, set up the activity with the information from the bookmark
		if (details != null)
			setupFromBookmark();
	}
	
	/*
	 * Initializes the activity using a previous setting
	 * First it sets up the input text and anything selected in spinners,
	 * then it performs a calculation 
	 */
	private void setupFromBookmark() {
		// The indices follow the field order written by getDetails: amount, unit position,
		// formula, solvent mass. Change both together.
		soluteAmount.setText(details.get(0));
		// The unit is stored as a spinner position, so reordering AtomicUnit values changes which
		// unit an old bookmark restores. A non-numeric entry makes parseInt throw here.
		soluteUnit.setSelection(Integer.parseInt(details.get(1)));
		compound.setText(details.get(2));
		solventAmount.setText(details.get(3));
		
		// Runs the calculation so a restored bookmark shows its answer at once.
		calculateMolality.performClick();
	}

	private View.OnClickListener onCalcMolality = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				double actualSolventAmount = Double.parseDouble(solventAmount.getText().toString());
				double actualSoluteAmount = Double.parseDouble(soluteAmount.getText().toString());
								
				Compound soluteCompound = new Compound(
						compound.getText().toString(),
						actualSoluteAmount,
						(AtomicUnit) soluteUnit.getSelectedItem());
				
				// Moles of solute divided by the solvent amount exactly as typed, with no unit
				// conversion. For example, 0.5 mol over 2 gives 0.25. A solvent of 0 shows
				// Infinity or NaN instead of the error toast, since double division does not
				// throw.
				molalityAnswer.setText(Double.toString(
							soluteCompound.asMoles() / actualSolventAmount
							));
				
			}
			
			catch (Exception e){
				// Any parse failure, or any exception from Compound, ends here with the generic
				// input error.
				Toast.makeText(MolalityActivity.this, getString(R.string.input_error), Toast.LENGTH_LONG).show();
			}
		}
	};

	@Override
	public String getDetails() {
		// Every field ends with "|", the last one included, for example "2|0|NaCl|1|". The order
		// must match the indices read in setupFromBookmark.
		return soluteAmount.getText().toString() + "|" +
					soluteUnit.getSelectedItemPosition() + "|" +
					compound.getText().toString() + "|" + 
					solventAmount.getText().toString() + "|";
	}

	@Override
	public String getSubname() {
		return "Molality";
	}

	@Override
	public String getActivity() {
		return "com.ixdevia.chemhelp.MolalityActivity";
	}
}
