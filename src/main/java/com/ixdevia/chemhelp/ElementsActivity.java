/*
 * Shows the periodic table's elements in an expandable list and lets the action bar's drop-down
 * reorder them. Entry 0 sorts by atomic number and entry 1 by name; the sort works in place on the
 * array from PeriodicTable.getElements, then the adapter is refreshed with it.
 */
package com.ixdevia.chemhelp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class ElementsActivity extends BookmarkActionBarActivity
{
	private Element[] elements;
	private ExpandableElementAdapter elementAdapter;
	private ExpandableListView elementsList;
	private Comparator<Element> elementAlphabetical = new Comparator<Element>()
	{
		public int compare(Element lhs, Element rhs)
		{
			return lhs.getName().compareTo(rhs.getName());
		}
	};
	private Comparator<Element> elementNumerical = new Comparator<Element>()
	{
		public int compare(Element lhs, Element rhs)
		{
			return lhs.getAtomicNumber() - rhs.getAtomicNumber();
		}
	};
			
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_elements);
		ActionBar actionBar = getSupportActionBar();
		// An empty title leaves the navigation adapter's own title and subtitle view to label the
		// bar.
		actionBar.setTitle("");
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		// elementsSorted is a field initializer, so it already exists here even though it is
		// declared further down.
		actionBar.setListNavigationCallbacks(new ActionBarSubtitledAdapter(this,
				R.layout.action_bar_navigation_title, R.layout.action_bar_navigation_dropdown,
				"Elements", R.array.sorting), elementsSorted);
		elements = PeriodicTable.getElements();

		elementsList = (ExpandableListView)findViewById(R.id.elements_list);
		elementAdapter = new ExpandableElementAdapter(this, elements);
		elementsList.setAdapter(elementAdapter);
	}
	
	private ActionBar.OnNavigationListener elementsSorted = new ActionBar.OnNavigationListener()
	{
		@Override
		public boolean onNavigationItemSelected(int position, long itemId)
		{
			// Arrays.asList is a view backed by the array, so sorting it reorders elements itself.
			if (position == 0)
				Collections.sort(Arrays.asList(elements), elementNumerical);
			else if (position == 1)
				Collections.sort(Arrays.asList(elements), elementAlphabetical);
			elementAdapter.update(elements);
			return true;
		}
	};
	
	@Override
	public String getSubname()
	{
		return "Elements";		
	}
	
	@Override
	public String getActivity()
	{
		return "com.ixdevia.chemhelp.ElementsActivity";		
	}
}
