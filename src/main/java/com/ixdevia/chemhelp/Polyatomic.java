/*
 * Holds a polyatomic ion's name, formula and charge as plain strings, with a getter and a setter
 * for each.
 */
package com.ixdevia.chemhelp;

public class Polyatomic {
	/**
	 * Charge is kept as text. PolyatomicsActivity strips any plus sign and parses it as an int
	 * when sorting.
	 */
	private String name,										//name of the polyatomic
					formula,									//formula of the polyatomic
					charge;										//charge of the polyatomic
	
	public Polyatomic (String name, String formula, String charge){
		this.name = name;
		this.formula = formula;
		this.charge = charge;
	}

	public String getName() {
		return name;
	}

	public String getFormula() {
		return formula;
	}

	public String getCharge() {
		return charge;
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	public void setFormula(String formula){
		this.formula = formula;
	}
	
	public void setCharge(String charge){
		this.charge = charge;
	}
}
