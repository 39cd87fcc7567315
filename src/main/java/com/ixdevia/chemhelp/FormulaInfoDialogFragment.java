/*
 * A dialog that edits a Formula's name, form and description. newInstance puts the formula into
 * the argument Bundle, onCreate reads it back, and onCreateDialog fills three EditTexts from it.
 * The Update button builds a new Formula that carries the original id and the edited text, and
 * hands it to the host activity through the OnFormulaModifiedListener captured in onAttach.
 */
package com.ixdevia.chemhelp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class FormulaInfoDialogFragment extends DialogFragment {
    private Formula formula;
    private OnFormulaModifiedListener formulaModified;

    /**
     * Passing the formula as a Parcelable argument lets the fragment rebuild it after it is
     * recreated.
     */
    public static FormulaInfoDialogFragment newInstance(Formula formula) {
        FormulaInfoDialogFragment dialog = new FormulaInfoDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable("formula", formula);
        dialog.setArguments(arguments);

        return dialog;
    }

    /**
     * A blank Formula stands for a new entry, and the data source's update inserts a row when no
     * row has that formula's id.
     */
    public static FormulaInfoDialogFragment newInstance() {
        return newInstance(new Formula());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener only gets the exception logged and
            // leaves formulaModified null, so the host must implement the interface for Update to
            // work.
            formulaModified = (OnFormulaModifiedListener) activity;
        } catch(ClassCastException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formula = getArguments().getParcelable("formula");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View infoView = inflater.inflate(R.layout.dialog_formula_info, null);
        final EditText name = (EditText) infoView.findViewById(R.id.etFormulaName);
        final EditText form = (EditText) infoView.findViewById(R.id.etFormula);
        final EditText description = (EditText) infoView.findViewById(R.id.etFormulaDesc);

        name.setText(formula.getName());
        form.setText(formula.getForm());
        description.setText(formula.getDescription());

        return new AlertDialog.Builder(getActivity())
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Formula newFormula = new Formula();
                        // Keeping the original id is what lets the update path overwrite the
                        // existing row rather than add a new one.
                        newFormula.setId(formula.getId());
                        newFormula.setName(name.getText().toString());
                        newFormula.setForm(form.getText().toString());
                        newFormula.setDescription(description.getText().toString());

                        Toast.makeText(getActivity(), "matia", Toast.LENGTH_LONG).show();

                        formulaModified.onFormulaUpdated(newFormula);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setView(infoView)
                .create();
    }
}
