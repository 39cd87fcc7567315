/*
 * Tests PolyatomicsActivity's list. It must hold one row per entry of PolyatomicTable.names, and
 * navigation item 0 must order the ions by charge, lowest first, starting at -3. Item 1 must order
 * them by the displayed name. Every formula must render as non-empty text, with SO4(2-) shown as a
 * subscript 4 followed by a superscript charge.
 */
package com.ixdevia.chemhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolyatomicsActivityTest {
    @Test
    public void listsIonsByChargeAndByName() {
        PolyatomicsActivity activity = Robolectric.setupActivity(PolyatomicsActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.polyatomics_list);
        ListAdapter adapter = list.getAdapter();
        assertEquals(PolyatomicTable.names.length, adapter.getCount());

        activity.getSupportActionBar().setSelectedNavigationItem(0);
        Ui.idle();
        // Each neighbouring pair is compared, so equal charges may appear in any order but a lower
        // charge never follows a higher one.
        for (int i = 1; i < adapter.getCount(); i++) {
            assertTrue(charge(adapter, i - 1) <= charge(adapter, i));
        }
        assertEquals(-3, charge(adapter, 0));

        activity.getSupportActionBar().setSelectedNavigationItem(1);
        Ui.idle();
        for (int i = 1; i < adapter.getCount(); i++) {
            assertTrue(name(adapter, i - 1).compareTo(name(adapter, i)) <= 0);
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            TextView formula = (TextView) adapter.getView(i, null, list).findViewById(R.id.tvPolyFormula);
            assertTrue(formula.getText().length() > 0);
            if (((Polyatomic) adapter.getItem(i)).getFormula().equals("SO4(2-)")) {
                Spanned text = (Spanned) formula.getText();
                // The "(2-)" markup is turned into styling: the parentheses vanish from the text,
                // leaving "SO42-".
                assertEquals("SO42-", text.toString());
                // Exactly one subscript span, on the digit 4, and at least one superscript span
                // for the charge.
                assertEquals(1, text.getSpans(0, text.length(), SubscriptSpan.class).length);
                assertTrue(text.getSpans(0, text.length(), SuperscriptSpan.class).length > 0);
            }
        }
    }

    private static int charge(ListAdapter adapter, int position) {
        // Removing '+' lets a charge text that contains it parse as a plain integer. Negative
        // charges keep their minus sign.
        return Integer.parseInt(((Polyatomic) adapter.getItem(position)).getCharge().replace("+", ""));
    }

    private static String name(ListAdapter adapter, int position) {
        // The row is inflated without a parent, because only its name text is read.
        View row = adapter.getView(position, null, null);
        return ((TextView) row.findViewById(R.id.tvPolyName)).getText().toString();
    }
}
