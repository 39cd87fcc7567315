/*
 * Shows a list of tool names from the mainlist string array and, when one is tapped, starts the
 * activity for that tool. The list's row order and the switch in optionClicked must stay in step,
 * because the tapped row's position alone picks the activity.
 */
package com.ixdevia.chemhelp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends BookmarkActionBarActivity{
	ListView mainList;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Sets the up arrow to off for this screen.
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);

		mainList = (ListView)findViewById(R.id.main_list);
		
		mainList.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.mainlist)));
		mainList.setOnItemClickListener(optionClicked);
	}

	/**
	 * Maps a row position to a target screen, from 0 for Elements through 11 for Email. For
	 * example, tapping the third row gives position 2 and starts PolyatomicsActivity. A position
	 * with no case starts nothing, so a row added to mainlist needs a matching case here.
	 */
	private AdapterView.OnItemClickListener optionClicked = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			switch (position){
			case 0: MainActivity.this.startActivity(new Intent(MainActivity.this, ElementsActivity.class));
				break;
			case 1: MainActivity.this.startActivity(new Intent(MainActivity.this, MolarMassActivity.class));
				break;
			case 2: MainActivity.this.startActivity(new Intent(MainActivity.this, PolyatomicsActivity.class));
				break;
			case 3: MainActivity.this.startActivity(new Intent(MainActivity.this, AcidsActivity.class));
			break;
			case 4: MainActivity.this.startActivity(new Intent(MainActivity.this, BasesActivity.class));
			break;
			case 5: MainActivity.this.startActivity(new Intent(MainActivity.this, MolarConversionActivity.class));
			break;
			case 6: MainActivity.this.startActivity(new Intent(MainActivity.this, HydrateActivity.class));
			break;
			case 7: MainActivity.this.startActivity(new Intent(MainActivity.this, SolubleActivity.class));
			break;
			case 8: MainActivity.this.startActivity(new Intent(MainActivity.this, MolarityActivity.class));
			break;
			case 9: MainActivity.this.startActivity(new Intent(MainActivity.this, MolalityActivity.class));
			break;
			case 10: MainActivity.this.startActivity(new Intent(MainActivity.this, FormulasActivity.class));
			break;
			case 11: MainActivity.this.startActivity(new Intent(MainActivity.this, EmailActivity.class));
			break;
			}
		}
	};
}
