/*
 * Asks the user for a bookmark name and hands it to the host activity. The host becomes the
 * listener when the fragment attaches, and the Add button reports the typed text to it; Cancel
 * only closes the dialog.
 */
package com.ixdevia.chemhelp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

public class AddBookmarkDialogFragment extends DialogFragment
{
	private OnBookmarkAddedListener bookmarkAdded;
	
	public static AddBookmarkDialogFragment newInstance()
	{
		return new AddBookmarkDialogFragment();
	}
	
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		try
		{
			// The host must implement OnBookmarkAddedListener; if it does not, the error is
			// printed and the listener stays null.
			bookmarkAdded = (OnBookmarkAddedListener)activity;
		}
		catch (ClassCastException ex)
		{
			ex.printStackTrace();
		}
	}
	
	@Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        super.onCreateDialog(savedInstanceState);
        View editView = getActivity().getLayoutInflater().inflate(R.layout.dialog_add_bookmark, null);
        final EditText bookmarkName = (EditText) editView.findViewById(R.id.add_bookmark_name);
        return new AlertDialog.Builder(getActivity())
        	     .setTitle(R.string.add_bookmark)
        		 .setPositiveButton(getString(R.string.add), new DialogInterface.OnClickListener()
        		 {
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// Empty text is passed on unchanged.
						bookmarkAdded.onBookmarkAdded(bookmarkName.getText().toString());			
					}        			 
        		 })
        		 .setNegativeButton(getString(R.string.cancel), null)
        		 .setView(editView).create();
    }
}
