/*
 * Drives FormulasActivity through adding, editing and deleting formulas, then tests
 * FormulasDataSource.update directly. fill types into the formula info dialog and confirms it.
 * option long-presses a row by flat position and picks an item from the options menu that appears.
 * The second test checks that update inserts a formula whose id is not stored yet and overwrites
 * one that is.
 */
package com.ixdevia.chemhelp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormulasActivityTest {
    private static void fill(AlertDialog info, String name, String form, String description) {
        ((EditText) info.findViewById(R.id.etFormulaName)).setText(name);
        ((EditText) info.findViewById(R.id.etFormula)).setText(form);
        ((EditText) info.findViewById(R.id.etFormulaDesc)).setText(description);
        // Confirming saves the formula and closes the dialog. The adapter is read only after this
        // returns.
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
    }

    /** Long-presses a row and picks an option (0 edit, 1 delete) from the dialog that opens. */
    private static void option(ExpandableListView list, int flatPosition, int option) {
        // The listener is called directly with a flat position, which counts expanded child rows
        // as well as groups.
        list.getOnItemLongClickListener().onItemLongClick(list, null, flatPosition, 0);
        Ui.idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(option);
        Ui.idle();
    }

    private static Formula formula(ExpandableListAdapter adapter, int group) {
        // The adapter's groups are the Formula objects themselves, so a cast gives access to all
        // their fields.
        return (Formula) adapter.getGroup(group);
    }

    @Test
    public void addEditAndDeleteFormulas() {
        FormulasActivity screen = Robolectric.setupActivity(FormulasActivity.class);
        fill(Ui.menu(screen, R.id.add_formula), "Ideal gas", "PV=nRT", "gas law");
        fill(Ui.menu(screen, R.id.add_formula), "Density", "d=m/V", "mass per volume");
        ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.formulas_list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        // The first formula added is at group 0, so the list keeps the order in which formulas
        // were added.
        assertEquals("Ideal gas", formula(adapter, 0).getName());

        // Expanding group 0 adds its single child row. Flat positions become 0 "Ideal gas", 1 its
        // child, 2 "Density", which is why position 2 targets Density.
        list.expandGroup(0);
        option(list, 2, 0);
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        // The edit dialog opens already filled with the chosen formula's values.
        assertEquals("Density", ((EditText) info.findViewById(R.id.etFormulaName)).getText().toString());
        fill(info, "Density", "rho=m/V", "mass per volume");
        // The group count stays 2, so editing overwrote the formula rather than adding a new one.
        assertEquals(2, adapter.getGroupCount());
        assertEquals("rho=m/V", formula(adapter, 1).getForm());
        assertEquals("PV=nRT", formula(adapter, 0).getForm());

        option(list, 2, 1);
        assertEquals(1, adapter.getGroupCount());
        // A new data source reads the database afresh, so this confirms that the deletion was
        // stored and not only removed from the adapter.
        FormulasDataSource stored = new FormulasDataSource(screen);
        stored.open();
        List<Formula> left = stored.getAllFormulas();
        assertEquals(1, left.size());
        assertEquals("Ideal gas", left.get(0).getName());
    }

    @Test
    public void updateInsertsUnknownIdAndOverwritesStoredOne() {
        FormulasDataSource formulas = new FormulasDataSource(RuntimeEnvironment.getApplication());
        formulas.open();
        Formula fresh = new Formula();
        fresh.setId(42);
        fresh.setName("Molarity");
        fresh.setForm("M=n/V");
        fresh.setDescription("");
        // Id 42 matches no stored row, so update must insert the formula. It is then read back
        // with getFormula(0).
        formulas.update(fresh);
        Formula stored = formulas.getFormula(0);
        assertEquals("M=n/V", stored.getForm());

        stored.setForm("c=n/V");
        formulas.update(stored);
        // Updating the formula that was read back changes its form in place: there is still
        // exactly one row.
        assertEquals(1, formulas.getAllFormulas().size());
        assertEquals("c=n/V", formulas.getFormula(0).getForm());
    }
}
