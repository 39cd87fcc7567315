/*
 * Units that a Compound amount can be given in and converted between.
 */
package com.ixdevia.chemhelp;

public enum AtomicUnit {Atoms, Molecules, Moles, Grams}
