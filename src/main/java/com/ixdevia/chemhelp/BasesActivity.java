/*
 * Shows the bases layout and supplies the fixed subname and class name that bookmarks of this
 * screen store.
 */
package com.ixdevia.chemhelp;

import android.os.Bundle;

public class BasesActivity extends BookmarkActionBarActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bases);
	}
	
	@Override
	public String getSubname()
	{
		return "Bases";
	}
	
	@Override
	public String getActivity()
	{
		return "com.ixdevia.chemhelp.BasesActivity";
	}
}
