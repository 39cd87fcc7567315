/*
 * Tests ElementsActivity's expandable list of 118 elements. It switches between the two action-bar
 * navigation orders, where item 1 starts with Actinium and item 0 with Hydrogen, consistent with
 * name order and atomic-number order. It then checks the group row and the expanded details for
 * the element at position 15.
 */
package com.ixdevia.chemhelp;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElementsActivityTest {
    @Test
    public void listsSortsAndExpandsElements() {
        ElementsActivity activity = Robolectric.setupActivity(ElementsActivity.class);
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.elements_list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(118, adapter.getGroupCount());

        // getGroup returns the element name here, so comparing with a String checks which element
        // is first in each order.
        activity.getSupportActionBar().setSelectedNavigationItem(1);
        Ui.idle();
        assertEquals("Actinium", adapter.getGroup(0));
        activity.getSupportActionBar().setSelectedNavigationItem(0);
        Ui.idle();
        assertEquals("Hydrogen", adapter.getGroup(0));

        // In atomic-number order, position 15 is element 16, sulfur. That is why the order is
        // switched back to item 0 before this point.
        View row = adapter.getGroupView(15, false, null, list);
        assertEquals("Sulfur", ((TextView) row.findViewById(R.id.element_name)).getText().toString());
        assertEquals("S", ((TextView) row.findViewById(R.id.element_symbol)).getText().toString());
        assertEquals("16", ((TextView) row.findViewById(R.id.element_number)).getText().toString());

        View details = adapter.getChildView(15, 0, true, null, list);
        assertEquals("32.06", ((TextView) details.findViewById(R.id.element_atomic_mass)).getText().toString());
        // The configuration text is a Spanned, because its exponents are styled rather than plain
        // text.
        Spanned config = (Spanned) ((TextView) details.findViewById(R.id.element_electron_config)).getText();
        assertEquals("[Ne] 3s2 3p4", config.toString().trim());
        // "3s2 3p4" has two exponents, 2 and 4, so exactly two superscript spans are expected.
        assertEquals(2, config.getSpans(0, config.length(), SuperscriptSpan.class).length);
        assertEquals("nonmetal", ((TextView) details.findViewById(R.id.element_type)).getText().toString());
        assertEquals("-2", ((TextView) details.findViewById(R.id.element_ions)).getText().toString());
    }
}
