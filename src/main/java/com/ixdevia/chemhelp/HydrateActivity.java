/*
 * Works out the water of hydration from an anhydrate formula, the anhydrate's mass and the mass of
 * water driven off. Both masses are turned into moles through Compound, and the screen shows the
 * formula with the rounded mole ratio of water to anhydrate. It is also a bookmark target:
 * getDetails packs the three inputs into a pipe-separated string. When the base class supplies
 * details, the fields are refilled in that order and the calculation runs again.
 */
package com.ixdevia.chemhelp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class HydrateActivity extends BookmarkActionBarActivity {
    EditText anhydrateFormula;
    EditText etAnhydrateMass;
    EditText etWaterMass;
    TextView tvHydrateAnswer;

    Button btnGetHydrate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hydrate);

        anhydrateFormula = (EditText) findViewById(R.id.etAnhydrateFormula);
        etAnhydrateMass = (EditText) findViewById(R.id.etAnhydrateMass);
        etWaterMass = (EditText) findViewById(R.id.etWaterMass);
        tvHydrateAnswer = (TextView) findViewById(R.id.tvHydrateAnswer);

        ((Button) findViewById(R.id.btnGetHydrate)).setOnClickListener(onGetHydrate);

        // details comes from the base class and is non-null only when the screen is opened from a
        // bookmark.
        if(details != null) {
            setupFromBookmark();
        }
    }

    /**
     * Indexes 0 to 2 follow the order in which getDetails writes the fields, and the programmatic
     * click reruns the calculation with the restored values.
     */
    private void setupFromBookmark() {
        anhydrateFormula.setText(details.get(0));
        etAnhydrateMass.setText(details.get(1));
        etWaterMass.setText(details.get(2));

        ((Button) findViewById(R.id.btnGetHydrate)).performClick();
    }

    @Override
    public String getDetails() {
        // Each field is followed by a pipe, so the string ends with a separator after the water
        // mass.
        String details = anhydrateFormula.getText().toString() + "|";
        details += etAnhydrateMass.getText().toString() + "|";
        details += etWaterMass.getText().toString() + "|";

        return details;
    }

    @Override
    public String getSubname() {
        return "Hydrates";
    }

    @Override
    public String getActivity() {
        return "com.ixdevia.chemhelp.HydrateActivity";
    }

    private View.OnClickListener onGetHydrate = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                double mass = Double.parseDouble(etAnhydrateMass.getText().toString());
                double waterMass = Double.parseDouble(etWaterMass.getText().toString());

                Compound compound = new Compound(anhydrateFormula.getText().toString(), mass, AtomicUnit.Grams);
                Compound water = new Compound("H2O", waterMass, AtomicUnit.Grams);

                // The mole ratio of water to anhydrate is rounded to the nearest whole number of
                // waters, so a ratio of 4.6 gives 5.
                int ratio = (int) Math.round(water.asMoles() / compound.asMoles());

                tvHydrateAnswer.setText(compound.getFormula() + "* " + Integer.toString(ratio) + " H2O");
            } catch(NumberFormatException ex) {
                Toast.makeText(HydrateActivity.this, getString(R.string.input_error), Toast.LENGTH_LONG).show();
            }
        }
    };
}
