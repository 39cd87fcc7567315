package com.ixdevia.chemhelp;

import java.util.Arrays;
import java.util.List;

/**
 * Plain holder for one element of the periodic table.
 */
public class Element {
	private String name,					//name of the element
		symbol,								//its symbol
		electronConfig,						//its electron configuration
		ions,								//its common ions
		type;								//its type
	private int atomicNumber;				//its atomic number
	private double atomicMass;				//its atomic mass
	
	public Element(String name, String symbol, int atomicNumber, double atomicMass, String electronConfig,
			String ions, String type){
		this.name = name;
		this.symbol = symbol;
		this.atomicNumber = atomicNumber;
		this.atomicMass = atomicMass;
		this.electronConfig = electronConfig;
		this.ions = ions;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getSymbol() {
		return symbol;
	}

	public int getAtomicNumber() {
		return atomicNumber;
	}

	public double getAtomicMass() {
		return atomicMass;
	}

	public String getElectronConfig() {
		return electronConfig;
	}

	public String getIons() {
		return ions;
	}

	public String getType() {
		return type;
	}
	
	/**
	 * The details shown when the element is expanded: atomic mass, electron configuration, type and
	 * ions.
	 */
	public List<String> detailsAsList(){
		return Arrays.asList(Double.toString(atomicMass), electronConfig, type, ions);
	}
}
