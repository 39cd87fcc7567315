package com.ixdevia.chemhelp;

/*
 * Listener for when a bookmark is selected/clicked
 */
public interface OnBookmarkSelectedListener {
	/**
	 * Listener for whenever a bookmark is clicked
	 * @param b The Bookmark object
	 */
	public void onBookmarkSelected(Bookmark b);
}
