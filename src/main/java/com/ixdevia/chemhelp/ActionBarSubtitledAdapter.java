package com.ixdevia.chemhelp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ActionBarSubtitledAdapter extends ArrayAdapter<String>
{
	private String title;
	// Items in the drop down list.
	private String[] items;
	// The xml layout for the action bar, with a title and a subtitle.
	private int textViewResourceId;
	// The xml layout for the drop down list, just text.
	private int dropdownViewResourceId;
	private LayoutInflater inflater;
	
	/**
	 * Loads the drop down items from a string array resource and passes them to the array
	 * constructor.
	 */
	public ActionBarSubtitledAdapter(Context context, int textViewResourceId, int dropdownViewResourceId, String title,
			int objectsId)
	{
		this(context, textViewResourceId, dropdownViewResourceId, title, context.getResources().getStringArray(
				objectsId));
	}
	
	public ActionBarSubtitledAdapter(Context context, int textViewResourceId, int dropdownViewResourceId, String title,
			String[] objects)
	{
		super(context, textViewResourceId, objects);
		this.title = title;
		this.items = objects;
		this.textViewResourceId = textViewResourceId;
		this.dropdownViewResourceId = dropdownViewResourceId;
		// One inflater is kept, but getView and getDropDownView inflate a new view on every call
		// instead of reusing convertView.
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	// Just return the length of the items in the drop down list.
	@Override
	public int getCount()
	{
		return items.length;
	}
	
	@Override
	public String getItem(int position)
	{
		return items[position];
	}
	
	@Override
	public long getItemId(int position)
	{
		// Every item reports id 0, so navigation listeners must go by position, not by id.
		return 0;
	}
	
	// Create the view for the action bar.
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View titleView = inflater.inflate(textViewResourceId, parent, false);
		TextView actionTitle = (TextView)titleView.findViewById(R.id.action_bar_title);
		TextView actionSubtitle = (TextView)titleView.findViewById(R.id.action_bar_subtitle);
		
		actionTitle.setText(title);
		// The title view (with a title and a subtitle) is the selected item in the drop down list. So, we set the
		// subtitle to be the position'th item in the list.
		actionSubtitle.setText(items[position]);
		return titleView;
	}
	
	// Create the view for the drop down list in the action bar.
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		View dropdownView = inflater.inflate(dropdownViewResourceId, parent, false);
		// The drop down layout's root must itself be a TextView, or this cast throws.
		TextView actionText = (TextView)dropdownView;
		actionText.setText(items[position]);
		return dropdownView;
	}
}
