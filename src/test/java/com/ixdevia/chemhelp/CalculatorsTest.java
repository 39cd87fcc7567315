/*
 * Tests the calculator screens end to end under Robolectric. Each test types values into fields,
 * clicks the action button, and compares the shown answer or the latest toast with expected
 * results. Bad input is expected to produce the input_error toast instead of an answer.
 */
package com.ixdevia.chemhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    /**
     * Drops every character except digits, '.', 'E' and '-', so displayed labels and units fall
     * away before parsing. For example, "2.0 moles" becomes "2.0".
     */
    private static double number(String text) {
        return Double.parseDouble(text.replaceAll("[^0-9.E-]", ""));
    }

    @Test
    public void molarMassWithComposition() {
        MolarMassActivity screen = Robolectric.setupActivity(MolarMassActivity.class);
        Ui.type(screen, R.id.etCompound, "H2O");
        Ui.click(screen, R.id.btnGo);
        // H2O is two hydrogens and one oxygen, so its molar mass is about 18.015. The tolerance is
        // 0.001.
        assertEquals(18.015, number(Ui.text(screen, R.id.tvMolarMass)), 0.001);
        ListView composition = (ListView) screen.findViewById(R.id.lvPercentComp);
        // The composition list has one entry per distinct element: H and O give 2. The loop then
        // checks that the fractions add up to 1.
        assertEquals(2, composition.getAdapter().getCount());
        double sum = 0;
        for (int i = 0; i < 2; i++) {
            sum += (Double) composition.getAdapter().getItem(i);
        }
        assertEquals(1.0, sum, 1e-9);

        // A parenthesised group with a repeat count still contains only carbon and hydrogen, so
        // the list again holds 2 fractions summing to 1.
        Ui.type(screen, R.id.etCompound, "CH3(CH2)2CH3");
        Ui.click(screen, R.id.btnGo);
        assertEquals(2, composition.getAdapter().getCount());
        assertEquals(1.0, (Double) composition.getAdapter().getItem(0) + (Double) composition.getAdapter().getItem(1), 1e-9);

        // Xq is not an element symbol, so the calculation fails and the input_error toast is
        // shown.
        Ui.type(screen, R.id.etCompound, "Xq2");
        Ui.click(screen, R.id.btnGo);
        assertEquals(screen.getString(R.string.input_error), ShadowToast.getTextOfLatestToast());
        Ui.type(screen, R.id.etCompound, "Fe(OH)2(Xq)3");
        Ui.click(screen, R.id.btnGo);
        // A count of 2 means the two valid compounds showed no toast. The unknown symbol showed
        // one toast each time, including when it sits inside a group.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void molarConversion() {
        MolarConversionActivity screen = Robolectric.setupActivity(MolarConversionActivity.class);
        Ui.type(screen, R.id.etAmount, "36.03");
        Ui.unit(screen, R.id.spFirstUnit, AtomicUnit.Grams);
        Ui.type(screen, R.id.etCompoundConv, "H2O");
        Ui.unit(screen, R.id.spSecondUnit, AtomicUnit.Moles);
        Ui.click(screen, R.id.btnConvert);
        // 36.03 g of H2O divided by about 18.015 g/mol gives 2.0 mol.
        assertEquals(2.0, number(Ui.text(screen, R.id.tvConversionAnswer)), 0.001);

        // An empty amount cannot be parsed, so the conversion shows input_error.
        Ui.type(screen, R.id.etAmount, "");
        Ui.click(screen, R.id.btnConvert);
        assertEquals(screen.getString(R.string.input_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hydrate() {
        HydrateActivity screen = Robolectric.setupActivity(HydrateActivity.class);
        Ui.type(screen, R.id.etAnhydrateFormula, "CuSO4");
        Ui.type(screen, R.id.etAnhydrateMass, "3.19");
        Ui.type(screen, R.id.etWaterMass, "1.80");
        Ui.click(screen, R.id.btnGetHydrate);
        // 3.19 g CuSO4 is about 0.02 mol, and 1.80 g water is about 0.1 mol, so the ratio is 5
        // waters. The answer text is matched exactly, including its spacing.
        assertEquals("CuSO4* 5 H2O", Ui.text(screen, R.id.tvHydrateAnswer));
    }

    @Test
    public void molarityAndMolality() {
        MolarityActivity molarity = Robolectric.setupActivity(MolarityActivity.class);
        Ui.type(molarity, R.id.etSoluteMolarityAmount, "0.5");
        Ui.unit(molarity, R.id.spSoluteMolarityUnit, AtomicUnit.Moles);
        Ui.type(molarity, R.id.etSoluteMolarityFormula, "NaCl");
        Ui.type(molarity, R.id.etMolarityLiterAmount, "0.25");
        Ui.click(molarity, R.id.btnCalcMolarity);
        // 0.5 mol divided by 0.25 L gives 2.0, shown with the " M" suffix.
        assertEquals("2.0 M", Ui.text(molarity, R.id.tvMolarityAnswer));

        MolalityActivity molality = Robolectric.setupActivity(MolalityActivity.class);
        Ui.type(molality, R.id.etMolalitySoluteAmount, "0.5");
        Ui.unit(molality, R.id.spMolalitySoluteUnit, AtomicUnit.Moles);
        Ui.type(molality, R.id.etMolalityCompound, "NaCl");
        Ui.type(molality, R.id.etMolalitySolventMass, "2");
        Ui.click(molality, R.id.calculate_molality);
        // 0.5 mol over a solvent mass of 2 gives 0.25, shown without a unit.
        assertEquals("0.25", Ui.text(molality, R.id.molality_answer));

        Ui.type(molality, R.id.etMolalitySolventMass, "two");
        Ui.click(molality, R.id.calculate_molality);
        // Text that is not a number for the solvent mass must produce the input_error toast.
        assertTrue(ShadowToast.showedToast(molality.getString(R.string.input_error)));
    }
}
