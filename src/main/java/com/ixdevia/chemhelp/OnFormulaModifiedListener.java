/*
 * Callbacks reporting that a Formula was updated or deleted.
 */
package com.ixdevia.chemhelp;

public interface OnFormulaModifiedListener {
	public void onFormulaUpdated(Formula f);
	public void onFormulaDeleted(Formula f);
}
