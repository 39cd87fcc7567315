package com.ixdevia.chemhelp;

/*
 * Listener for when a bookmark is added
 */
public interface OnBookmarkAddedListener {
	/**
	 * Listener for whenever a bookmark is added
	 * @param name The name of the Bookmark
	 */
	public void onBookmarkAdded(String name);
}
