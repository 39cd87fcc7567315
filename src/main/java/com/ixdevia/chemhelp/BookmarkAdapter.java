/*
 * Binds each Bookmark in the given list to a row showing its name and its subname.
 */
package com.ixdevia.chemhelp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class BookmarkAdapter extends ArrayAdapter<Bookmark>
{
	private List<Bookmark> bookmarks;
	private LayoutInflater inflater;
	
	public BookmarkAdapter(Context context, List<Bookmark> bookmarks)
	{
		super(context, R.layout.rowitem_bookmark, bookmarks);
		this.bookmarks = bookmarks;
	    inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	 public View getView(int position, View convertView, ViewGroup parent)
	{
	    // A new row is inflated on every call rather than reusing convertView, and position
	    // indexes the same list that was handed to the superclass.
	    View bookmarkView = inflater.inflate(R.layout.rowitem_bookmark, parent, false);
	    TextView name = (TextView)bookmarkView.findViewById(R.id.bookmark_name);
	    TextView subname = (TextView)bookmarkView.findViewById(R.id.bookmark_subname);
	    Bookmark current = bookmarks.get(position);
	    name.setText(current.getName());
	    subname.setText(current.getSubname());
	    return bookmarkView;
	}
}
