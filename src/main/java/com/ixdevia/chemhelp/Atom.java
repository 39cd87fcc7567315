/*
 * A single element symbol treated as a leaf Compound; its molar mass is read once, at the symbol's
 * index in the periodic table's symbol array, and equality depends only on the symbol.
 */
package com.ixdevia.chemhelp;

import java.util.Arrays;

public class Atom extends Compound
{
	public Atom()
	{
		this("");
	}
	
	public Atom(String formula)
	{
		this.formula = formula;
		elements = PeriodicTable.getElements();
		symbols = PeriodicTable.symbols;
		masses = PeriodicTable.atomicMasses;
		molarmass = masses[Arrays.asList(symbols).indexOf(formula)];
	}
	
	@Override
	public double getMolarmass()
	{
		return molarmass;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		return formula.equals(((Atom)obj).getFormula());
	}
	
	@Override
	public int hashCode()
	{
		// Equal atoms must hash alike, so that maps merge the same element.
		return formula.hashCode();
	}
}
