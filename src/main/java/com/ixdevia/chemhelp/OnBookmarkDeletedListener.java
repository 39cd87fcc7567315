package com.ixdevia.chemhelp;

/*
 * Listener for when a bookmark is deleted
 */
public interface OnBookmarkDeletedListener {
	/**
	 * Listener for whenever a bookmark is deleted
	 * @param id The id of the deleted bookmark
	 */
	public void onBookmarkDeleted(long id);
}
