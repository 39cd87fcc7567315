/*
 * Lists all polyatomic ions and lets the user sort them by charge or by name from an action-bar
 * drop-down. The table's array is loaded once and sorted in place. The same array backs the
 * adapter, so after each sort update only has to redraw it.
 */
package com.ixdevia.chemhelp;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class PolyatomicsActivity extends BookmarkActionBarActivity{
	private Polyatomic [] polyatomics;
	
	private ListView polyatomicsList;										//list of all polyatomic ions
	private PolyatomicAdapter polyatomicAdapter;							//adapter to display the polyatomic ions
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_polyatomics);
		
		ActionBar actionBar = getSupportActionBar();
    	actionBar.setTitle("");
		
    	// List navigation replaces the title with a drop-down whose entries come from
    	// R.array.sorting. Position 0 sorts by charge and position 1 sorts by name.
    	actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        actionBar.setListNavigationCallbacks(new ActionBarSubtitledAdapter(
        		this, 
        		R.layout.action_bar_navigation_title, 
        		R.layout.action_bar_navigation_dropdown, 
        		"Polyatomics",
        		R.array.sorting
        		),
        	polyatomicsSorted);
        
        polyatomics = PolyatomicTable.getPolyatomics();
		
	//initialize the ListView that will be used to hold the polyatomics
		polyatomicsList = (ListView)findViewById(R.id.polyatomics_list);
	//initialize the polyatomicAdapter
		polyatomicAdapter = new PolyatomicAdapter(this, polyatomics);
		polyatomicsList.setAdapter(polyatomicAdapter);
	}
	
	/**
	 * Orders by numeric charge after dropping any plus sign. For "-2" against "+1" it returns -2 -
	 * 1 = -3, so the more negative ion comes first.
	 */
	private Comparator<Polyatomic> polyatomicNumerical = new Comparator<Polyatomic>(){
		@Override
		public int compare(Polyatomic lhs, Polyatomic rhs) {
			int leftCharge = Integer.parseInt(lhs.getCharge().replace("+", ""));
			int rightCharge = Integer.parseInt(rhs.getCharge().replace("+", ""));
			
			return leftCharge - rightCharge;
		}
	};
	
	private Comparator<Polyatomic> polyatomicAlphabetical = new Comparator<Polyatomic>(){
		@Override
		public int compare(Polyatomic lhs, Polyatomic rhs) {
			// The String comparison is case-sensitive, so uppercase letters sort before lowercase.
			return lhs.getName().compareTo(rhs.getName());
		}
	};
	
	 private ActionBar.OnNavigationListener polyatomicsSorted = new ActionBar.OnNavigationListener() {
	    @Override
	    public boolean onNavigationItemSelected(int position, long itemId) {
	    	if (position == 0){
	    		// Arrays.asList is backed by the array, so sorting the list reorders polyatomics
	    		// itself.
	    		Collections.sort(Arrays.asList(polyatomics), polyatomicNumerical);
	    	}
	    	else if (position == 1){
	    		Collections.sort(Arrays.asList(polyatomics), polyatomicAlphabetical);
	    	}
	    	polyatomicAdapter.update(polyatomics);
	        return true;
	    }
	 };

	@Override
	public String getSubname() {
		return "Polyatomics";
	}

	@Override
	public String getActivity() {
		return "com.ixdevia.chemhelp.PolyatomicsActivity";
	}
}
