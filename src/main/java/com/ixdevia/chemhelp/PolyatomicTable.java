package com.ixdevia.chemhelp;

import android.content.Context;

/**
 * Parallel static arrays: index i in names, formulas and charges describes the same ion.
 */
public class PolyatomicTable {
	public static String [] names,							//the names of the polyatomics
							formulas,						//their formulas
							charges;						//their charges
	
	/**
	 * Prepares the Polyatomic Table for usage by getting the information
	 * from the xml
	 * @param context The context from which it is called
	 */
	public static void instantiate(Context context){
		names = context.getResources().getStringArray(R.array.polyatomic_names);
		
		formulas = context.getResources().getStringArray(R.array.polyatomic_formulas);
		
		charges = context.getResources().getStringArray(R.array.polyatomic_charges);	
	}
	
	public static Polyatomic[] getPolyatomics(){
		// The length comes from names; formulas and charges need at least as many entries.
		Polyatomic[] polyatomics = new Polyatomic[names.length];

		for (int i = 0; i<polyatomics.length; ++i)
			polyatomics[i] = new Polyatomic(names[i], formulas[i], charges[i]);

		return polyatomics;
	}
}
