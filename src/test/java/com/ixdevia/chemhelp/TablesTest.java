/*
 * Checks the HTML markup that TextFormatter puts on ion formulas and electron configurations, then
 * loads both data tables from the test application and checks their shape. The tables are filled
 * by instantiate and then read through static fields, so the loading calls must come before any
 * read. The second test also runs every loaded formula and configuration through the formatter.
 */
package com.ixdevia.chemhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The element and ion data, and the formatting the screens put on it. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    @Test
    public void formatsChargedIonsAndConfigurations() {
        // In "NH4(+)" the digit 4 becomes a doubly shrunk subscript and "(+)" becomes a raised,
        // shrunk charge after the formula.
        assertEquals("N" + "H<sub><small><small>4</small></small></sub>"
                + "<sup><sup><small><small>+</sup></sup></small></small>", TextFormatter.polyatomicText("NH4(+)"));
        // Each orbital's count is raised, and a space follows every term, the last one included.
        assertEquals("[Ne] 3s<sup><small><small>2</small></small></sup> 3p<sup><small><small>4</small></small></sup> ",
                TextFormatter.electronConfigText("[Ne] 3s2 3p4"));
    }

    @Test
    public void everyEntryLoadsAndFormats() {
        PeriodicTable.instantiate(RuntimeEnvironment.getApplication());
        PolyatomicTable.instantiate(RuntimeEnvironment.getApplication());
        Element[] elements = PeriodicTable.getElements();
        for (Object column : new Object[] {PeriodicTable.symbols, PeriodicTable.electronConfigs, PeriodicTable.ions,
                PeriodicTable.types, PeriodicTable.atomicNumbers, PeriodicTable.atomicMasses, elements}) {
            // Array.getLength takes any array type, so these columns are checked with one loop
            // whatever their element types.
            assertEquals(118, java.lang.reflect.Array.getLength(column));
        }
        for (int i = 0; i < elements.length; i++) {
            // Index i must hold the element whose atomic number is i + 1.
            assertEquals(i + 1, elements[i].getAtomicNumber());
            assertFalse(elements[i].getName(), TextFormatter.electronConfigText(elements[i].getElectronConfig()).isEmpty());
        }
        assertEquals(PolyatomicTable.names.length, PolyatomicTable.formulas.length);
        assertEquals(PolyatomicTable.names.length, PolyatomicTable.charges.length);
        for (String formula : PolyatomicTable.formulas) {
            assertFalse(formula, TextFormatter.polyatomicText(formula).isEmpty());
        }
    }
}
