/*
 * Base screen that gives each subclass bookmark actions in its action bar. onCreate loads the
 * periodic and polyatomic tables, opens the bookmark database and, when launched with extras,
 * unpacks the bookmark's saved details. Subclasses describe themselves by overriding getSubname,
 * getActivity and getDetails, which onBookmarkAdded stores. Selecting a bookmark starts its screen
 * by class name with the bookmark as an extra, which leads back into onCreate.
 */
package com.ixdevia.chemhelp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class BookmarkActionBarActivity extends ActionBarActivity implements OnBookmarkAddedListener,
		OnBookmarkDeletedListener, OnBookmarkSelectedListener
{
	/**
	 * Opened in onCreate and closed in onDestroy; the bookmark callbacks use it in between.
	 */
	protected BookmarksDataSource bookmarksDB;
	protected Bookmark startBookmark;
	protected List<String> details;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		PeriodicTable.instantiate(this);
		PolyatomicTable.instantiate(this);
		bookmarksDB = new BookmarksDataSource(this);
		bookmarksDB.open();
		
		Bundle arguments = getIntent().getExtras();
		if (arguments != null)
		{
			startBookmark = arguments.getParcelable("bookmark");
			// Subclasses can read details only after super.onCreate returns, since it is set here.
			details = parseDetails(startBookmark.getDetails());
		}
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		bookmarksDB.close();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.action_bar_bookmark, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		case R.id.action_add:
			AddBookmarkDialogFragment addBookmark = AddBookmarkDialogFragment.newInstance();
			addBookmark.show(getSupportFragmentManager(), "add_bookmark_dialog");
			break;
		case R.id.action_list:
			ListBookmarksDialogFragment bookmarksDialog = ListBookmarksDialogFragment.newInstance(bookmarksDB
					.getAllBookmarks());
			bookmarksDialog.show(getSupportFragmentManager(), "list_bookmarks_dialog");
			break;
		}
		// Handled items still reach the superclass handler too.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBookmarkAdded(String name)
	{
		Bookmark addedBookmark = new Bookmark(name, getSubname(), getActivity(), getDetails());
		bookmarksDB.createBookmark(addedBookmark);
	}
	
	@Override
	public void onBookmarkDeleted(long id)
	{
		bookmarksDB.deleteBookmark(id);
	}
	
	@Override
	public void onBookmarkSelected(Bookmark bookmark)
	{
		try
		{
			// getActivity must return a fully qualified class name, or Class.forName fails and
			// nothing opens.
			Intent intent = new Intent(this, Class.forName(bookmark.getActivity()));
			intent.putExtra("bookmark", bookmark);
			startActivity(intent);
		}
		catch (ClassNotFoundException ex)
		{
			ex.printStackTrace();
		}
	}
	
	protected String getDetails()
	{
		return "";
	}
	
	protected String getActivity()
	{
		return "";		
	}
	
	protected String getSubname()
	{
		return "";		
	}
	
	/**
	 * Splits on '|' and keeps only fields that end with one: "Hi|Body|" gives [Hi, Body], text
	 * after the last '|' is dropped, and an empty string gives an empty list.
	 */
	protected List<String> parseDetails(String details)
	{
		List<String> params = new ArrayList<String>();
		int lastIndex = 0;
		
		for (int i = 0; i < details.length(); i++)
		{
			if (details.charAt(i) == '|')
			{
				params.add(details.substring(lastIndex, i));
				lastIndex = i + 1;
			}
		}
		return params;
	}
}
