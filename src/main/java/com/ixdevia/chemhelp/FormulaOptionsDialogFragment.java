/*
 * Builds a two-item menu for one formula. newInstance stores the formula in the arguments Bundle
 * under "formula", and onCreate reads it back. onCreateDialog titles an AlertDialog with the
 * formula's name. Choosing edit shows FormulaInfoDialogFragment for the same formula, and choosing
 * delete passes the formula to the activity captured in onAttach as OnFormulaModifiedListener.
 */
package com.ixdevia.chemhelp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Offers edit, which opens the formula in FormulaInfoDialogFragment, and delete, which the host
 * activity carries out.
 */
public class FormulaOptionsDialogFragment extends DialogFragment {
    private Formula formula;
    private OnFormulaModifiedListener formulaModified;

    public static FormulaOptionsDialogFragment newInstance(Formula formula) {
        FormulaOptionsDialogFragment dialog = new FormulaOptionsDialogFragment();

        Bundle arguments = new Bundle();
        // Passing the formula through arguments rather than a constructor lets the fragment
        // manager restore it when the fragment is recreated.
        arguments.putParcelable("formula", formula);
        dialog.setArguments(arguments);

        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host activity does not implement OnFormulaModifiedListener, the exception is
            // only printed and formulaModified stays null.
            formulaModified = (OnFormulaModifiedListener) activity;
        } catch(ClassCastException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before onCreateDialog, so formula is already set when the title and click
        // handler use it.
        formula = getArguments().getParcelable("formula");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        String[] options = {getString(R.string.edit), getString(R.string.delete)};

        return new AlertDialog.Builder(getActivity())
                .setTitle(formula.getName())
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 0 is edit and 1 is delete, in the order of options.
                        if(which == 0) {
                            FormulaInfoDialogFragment.newInstance(formula)
                                    .show(getActivity().getSupportFragmentManager(), "formula_info");
                        } else {
                            // This fragment deletes nothing itself: it only reports the formula,
                            // and the host activity removes it.
                            formulaModified.onFormulaDeleted(formula);
                        }
                    }
                })
                .create();
    }
}
