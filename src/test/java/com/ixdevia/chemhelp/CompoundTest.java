/*
 * Tests Compound against the periodic table that loadTable instantiates before each test. It
 * checks molar masses and atom counts for formulas with nested and repeated groups, and the -1
 * molar mass given for an unknown symbol. It then checks conversions between molecules, atoms,
 * moles and grams for water.
 */
package com.ixdevia.chemhelp;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompoundTest {
    /**
     * With a 1e-9 tolerance, converting this many molecules to exactly 1 mol only passes if
     * Compound uses the same constant.
     */
    private static final double AVOGADRO = 6.0223e23;

    @Before
    public void loadTable() {
        PeriodicTable.instantiate(RuntimeEnvironment.getApplication());
    }

    @Test
    public void parsesGroupsAndRepeats() {
        Compound twoGroups = new Compound("(NH4)2Fe(SO4)2");
        assertEquals(284.035, twoGroups.getMolarmass(), 0.01);
        // (NH4)2 gives 2×5 atoms, Fe gives 1 and (SO4)2 gives 2×5, for 21 in all.
        assertEquals(21, twoGroups.getAtomCount());
        assertEquals(310.17, new Compound("Ca3(PO4)2").getMolarmass(), 0.01);
        assertEquals(74.09, new Compound("Ca(OH)2").getMolarmass(), 0.01);
        assertEquals(329.25, new Compound("K3(Fe(CN)6)").getMolarmass(), 0.01);
        Compound acetic = new Compound("CH3COOH");
        assertEquals(60.052, acetic.getMolarmass(), 0.001);
        // C, H3, C, O, O and H add up to 8 atoms.
        assertEquals(8, acetic.getAtomCount());
        assertEquals(-1, new Compound("H2Xq").getMolarmass(), 0);
    }

    @Test
    public void convertsBetweenUnits() {
        // Each H2O molecule has 3 atoms, so 3 molecules make 9 atoms, and 9 atoms make 3
        // molecules.
        assertEquals(9, new Compound("H2O", 3, AtomicUnit.Molecules).asAtoms(), 1e-9);
        assertEquals(3, new Compound("H2O", 9, AtomicUnit.Atoms).asMolecules(), 1e-9);
        assertEquals(1, new Compound("H2O", AVOGADRO, AtomicUnit.Molecules).asMoles(), 1e-9);
        // 2 mol × about 18.015 g/mol = 36.03 g.
        assertEquals(36.03, new Compound("H2O", 2, AtomicUnit.Moles).asGrams(), 0.001);
    }
}
