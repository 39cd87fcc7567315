/*
 * Parses a chemical formula into a map of parts and their counts, then derives molar mass, atom
 * counts, mass fractions and unit conversions from it. Parenthesized groups become nested Compound
 * keys and bare symbols become Atom leaves, so most results come from walking this tree
 * recursively. The constructor and setFormula rebuild the map; an unknown symbol makes it null,
 * which getMolarmass reports as -1.
 */
package com.ixdevia.chemhelp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Compound
{
	private static final double AVOGADRO = 6.0223 * Math.pow(10, 23);

	/**
	 * Matches one symbol (capital plus optional lowercase letter) and its optional count, so "Na2"
	 * gives groups Na and 2.
	 */
	private final String ELEMENT = "([A-Z][a-z]?)(\\d*)";
	private final String COEFFICIENT = "(\\d*)";
	
	protected String formula;
	protected Element[] elements;
	protected String[] symbols;
	protected double[] masses;
	protected double molarmass;
	private double amount;
	private AtomicUnit atomicUnit;
	/**
	 * Maps each part to its count per formula unit; null means the formula held an unknown symbol.
	 */
	private Map<Compound, Integer> compounds;
	
	public Compound(String formula, double amount, AtomicUnit atomicUnit)
	{
		this.formula = formula;
		this.amount = amount;
		this.atomicUnit = atomicUnit;
		elements = PeriodicTable.getElements();
		symbols = PeriodicTable.symbols;
		masses = PeriodicTable.atomicMasses;
		compounds = findCompounds();
	}
	
	public Compound()
	{
		this("");
	}
	
	public Compound(String formula)
	{
		this(formula, 0, null);
	}
	
	/**
	 * Trace for "Ca(OH)2": the characters inside the outer parentheses collect as "OH", the
	 * closing paren reads the 2 after it, giving Compound(OH)→2, and the leftover "Ca" gives
	 * Atom(Ca)→1.
	 */
	public Map<Compound, Integer> findCompounds()
	{
		Map<Compound, Integer> compounds = new HashMap<Compound, Integer>();
		String inside = "";
		String outside = "";
		int parenCount = 0;
		boolean parenStarted = false;
		
		for (int i = 0; i < formula.length(); i++)
		{
			char current = formula.charAt(i);
			if (current == '(')
			{
				parenCount++;
				parenStarted = true;
				// Inner parentheses stay in the group text so the nested Compound parses them
				// itself; "(Ca(OH)2)3" makes one group "Ca(OH)2" with count 3.
				if (parenCount > 1)
				{
					inside += current;
				}
			}
			else if (current == ')')
			{
				parenCount--;
				if (parenCount > 0)
				{
					inside += current;
				}
				if (parenCount == 0)
				{
					parenStarted = false;
					// Parse for number following the parenthetical.
					Matcher coefficientMatcher = Pattern.compile(COEFFICIENT).matcher(
							formula.substring(i + 1, formula.length()));
					// The pattern also matches an empty string, so find succeeds here; no digits
					// leaves the count at 1, and digits read are skipped by advancing i.
					coefficientMatcher.find();
					String coefficientGroup = coefficientMatcher.group();
					int coefficient = 1;
					if (!coefficientGroup.equals(""))
					{
						coefficient = Integer.parseInt(coefficientGroup);
						i += coefficientGroup.length();
					}
					compounds.put(new Compound(inside), coefficient);
					inside = "";
				}
			}
			else
			{
				if (!parenStarted)
				{
					outside += current;
				}
				else
				{
					inside += current;
				}
			}
		}
		
		// Characters outside groups are joined before matching, so "CH3(CH2)2CH3" scans "CH3CH3"
		// and gets C→2, H→6.
		Matcher elementMatcher = Pattern.compile(ELEMENT).matcher(outside);
		// find skips characters the pattern cannot start on, such as a leading lowercase letter or
		// a space.
		while(elementMatcher.find())
		{
			String symbol = elementMatcher.group(1);
			if (!Arrays.asList(symbols).contains(symbol))
			{
				compounds = null;
				break;
			}

			int coefficient = 1;
			if (!elementMatcher.group(2).equals(""))
			{
				coefficient = Integer.parseInt(elementMatcher.group(2));
			}
			// A symbol seen again, as C in CH3COOH, adds to the count it already has.
			Atom atom = new Atom(symbol);
			compounds.put(atom, compounds.containsKey(atom) ? compounds.get(atom) + coefficient : coefficient);
		}
		return compounds;
	}
	
	/**
	 * Sums each part's mass times its count; for H2O that is 2 × H plus 1 × O.
	 */
	public double getMolarmass()
	{
		// If compounds is null, then we know we don't have a valid formula.
		if (compounds != null)
		{
			double molarmass = 0;
			for (Entry<Compound, Integer> entry : compounds.entrySet())
			{
				Compound compound = entry.getKey();
				int coefficient = entry.getValue();
				double mass = compound.getMolarmass();
				// A group with an unknown symbol makes the whole formula invalid too.
				if (mass < 0)
				{
					return -1;
				}
				molarmass += mass * coefficient;
			}
			return molarmass;
		}
		return -1;
	}
	
	/**
	 * Values are fractions of the total mass, not multiplied by 100: each atom's mass times its
	 * count over the whole molar mass.
	 */
	public Map<Atom, Double> getPercentCompositions()
	{
		Map<Atom, Integer> atoms = getAtoms();
		Map<Atom, Double> compositions = new HashMap<Atom, Double>();
		double mm = getMolarmass();
		for (Entry<Atom, Integer> atomEntry : atoms.entrySet())
		{
			Atom atom = atomEntry.getKey();
			compositions.put(atom, atom.getMolarmass() * atomEntry.getValue() / mm);
		}
		return compositions;
	}
	
	/**
	 * Flattens the tree into element totals, multiplying each group's inner counts by the group's
	 * count.
	 */
	public Map<Atom, Integer> getAtoms()
	{
		HashMap<Atom, Integer> atoms = new HashMap<Atom, Integer>();
		for (Entry<Compound, Integer> compoundEntry : compounds.entrySet())
		{
			Compound compound = compoundEntry.getKey();
			if (compound instanceof Atom)
			{
				// Adds to what a group already gave, as in CH3(CH2)2CH3.
				Atom atom = (Atom)compound;
				atoms.put(atom, compoundEntry.getValue() + (atoms.containsKey(atom) ? atoms.get(atom) : 0));
				continue;
			}
			else
			{
				Map<Atom, Integer> subAtoms = compound.getAtoms();
				for (Entry<Atom, Integer> atomEntry : subAtoms.entrySet())
				{
					Atom atom = atomEntry.getKey();
					if (atoms.containsKey(atom))
					{
						int atomCount = atoms.get(atom);
						int coefficient = atomEntry.getValue();
						// For Ca(OH)2 the group OH→2 adds O 1×2 and H 1×2.
						atomCount += coefficient * compoundEntry.getValue();
						atoms.put(atom, atomCount);
					}
					else
					{
						int coefficient = subAtoms.get(atom);
						atoms.put(atom, coefficient * compoundEntry.getValue());
					}
				}
			}
		}
		return atoms;
	}
	
	/**
	 * Total atoms in one formula unit; H2O gives 3.
	 */
	public int getAtomCount()
	{
		int atomCount = 0;
		for (Entry<Atom, Integer> atomEntry : getAtoms().entrySet())
		{
			atomCount += atomEntry.getValue();
		}
		return atomCount;
	}
	
	/**
	 * Each converter returns amount unchanged when the unit already matches or is null, as after
	 * the one-argument constructor. Example: 18 g at molar mass 18 is 1 mole, then Avogadro's
	 * number of molecules, and for H2O three times that in atoms.
	 */
	public double asAtoms()
	{
		return atomicUnit == AtomicUnit.Molecules ? amount * getAtomCount()
				: atomicUnit == AtomicUnit.Moles ? amount * AVOGADRO * getAtomCount()
				: atomicUnit == AtomicUnit.Grams ? amount / getMolarmass() * AVOGADRO * getAtomCount()
				: amount;
	}
	
	public double asMolecules()
	{
		return atomicUnit == AtomicUnit.Atoms ? amount / getAtomCount() :
			atomicUnit == AtomicUnit.Moles ? amount * AVOGADRO :
			atomicUnit == AtomicUnit.Grams ? amount / getMolarmass() * AVOGADRO :
			amount;
					
	}
	
	public double asMoles()
	{
		return atomicUnit == AtomicUnit.Atoms ? amount / getAtomCount() / AVOGADRO :
			atomicUnit == AtomicUnit.Molecules ? amount / AVOGADRO :
			atomicUnit == AtomicUnit.Grams ? amount / getMolarmass() :
			amount;
	}
	
	public double asGrams()
	{
		return atomicUnit == AtomicUnit.Atoms ? amount / getAtomCount() / AVOGADRO * getMolarmass() :
			atomicUnit == AtomicUnit.Molecules ? amount / AVOGADRO * getMolarmass() :
			atomicUnit == AtomicUnit.Moles ? amount * getMolarmass() :
			amount;			
	}
	
	public void setFormula(String formula)
	{
		this.formula = formula;
		compounds = findCompounds();
	}
	
	public String getFormula()
	{
		return formula;
	}
	
	public Map<Compound, Integer> getCompounds()
	{
		return compounds;
	}
}
