package com.ixdevia.chemhelp;

import android.content.Context;

/**
 * Parallel static arrays: index i in every array describes the same element.
 */
public class PeriodicTable {
	public static String[] names,		//names of the elements
		symbols,						//symbols of the elements
		electronConfigs,				//electron configurations
		ions,							//elements' ions
		types;							//types of the elements
	
	public static int[] atomicNumbers;	//atomic numbers of the elements
	
	public static double[] atomicMasses;//their atomic masses
	
	/**
	 * Prepares the Periodic Table for usage by getting the information
	 * from the xml
	 * @param context The context from which it is called
	 */
	public static void instantiate(Context context){
		names = context.getResources().getStringArray(R.array.elements);
		
		symbols = context.getResources().getStringArray(R.array.symbols);
		
		electronConfigs = context.getResources().getStringArray(R.array.elec_configs);
		
		ions = context.getResources().getStringArray(R.array.ions);
		
		types = context.getResources().getStringArray(R.array.types);
		
		/////////////////////////
		
		String atomicNums [] = context.getResources().getStringArray(R.array.atomic_nums);
		
		atomicNumbers = new int [atomicNums.length];
		
		for (int i = 0; i<atomicNums.length; i++)
			atomicNumbers[i] = Integer.parseInt(atomicNums[i]);
		
		/////////////////////////
		
		String masses [] = context.getResources().getStringArray(R.array.atomic_mass);
		
		atomicMasses = new double[masses.length];
		
		for (int i = 0; i<masses.length; i++)
			atomicMasses[i] = Double.parseDouble(masses[i]);		
	}
	
	public static Element[] getElements(){
		// The length is taken from names, so every other array needs at least as many entries or
		// indexing throws.
		Element[] elements = new Element[names.length];
		
		for (int i = 0; i<elements.length; ++i)
			elements[i] = new Element(names[i], symbols[i], atomicNumbers[i], atomicMasses[i], electronConfigs[i], ions[i], types[i]);
		
		return elements;
	}
}
