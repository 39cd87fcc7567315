/*
 * Drives MolarityActivity under Robolectric through a whole bookmark cycle. The test fills the
 * inputs and saves a bookmark named "brine" from the add menu. It lists the bookmark, reopens it
 * from the list and checks the rebuilt screen. Finally it deletes the bookmark with a long press
 * and confirms that both the list and the database are empty.
 */
package com.ixdevia.chemhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    @Test
    public void addListReopenAndDeleteBookmark() {
        MolarityActivity screen = Robolectric.setupActivity(MolarityActivity.class);
        // 0.5 moles of solute in 0.25 L gives the 2.0 M checked after the bookmark is reopened.
        Ui.type(screen, R.id.etSoluteMolarityAmount, "0.5");
        Ui.unit(screen, R.id.spSoluteMolarityUnit, AtomicUnit.Moles);
        Ui.type(screen, R.id.etSoluteMolarityFormula, "NaCl");
        Ui.type(screen, R.id.etMolarityLiterAmount, "0.25");

        AlertDialog add = Ui.menu(screen, R.id.action_add);
        ((EditText) add.findViewById(R.id.add_bookmark_name)).setText("brine");
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();

        AlertDialog listDialog = Ui.menu(screen, R.id.action_list);
        // The bookmark ListView is the first child of the dialog's custom view container.
        ListView list = (ListView) ((ViewGroup) listDialog.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals(1, list.getAdapter().getCount());
        Bookmark bookmark = (Bookmark) list.getAdapter().getItem(0);
        assertEquals("brine", bookmark.getName());
        assertEquals("Molarity", bookmark.getSubname());

        list.performItemClick(null, 0, 0);
        // The intent started by the item click is used to build a fresh MolarityActivity, so
        // restoring can rely only on what that intent carries.
        Intent reopen = shadowOf(screen).getNextStartedActivity();
        MolarityActivity restored = Robolectric.buildActivity(MolarityActivity.class, reopen).setup().get();
        assertEquals("NaCl", Ui.text(restored, R.id.etSoluteMolarityFormula));
        assertEquals(AtomicUnit.Moles,
                ((Spinner) restored.findViewById(R.id.spSoluteMolarityUnit)).getSelectedItem());
        // No calculate click happens on the restored screen. The answer must therefore come from
        // the restore itself: 0.5 mol / 0.25 L = 2.0 M.
        assertEquals("2.0 M", Ui.text(restored, R.id.tvMolarityAnswer));

        // The long-click listener is called directly. The check covers both the adapter and the
        // activity's bookmarksDB, so the row must be gone from the database too.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(screen.bookmarksDB.getAllBookmarks().isEmpty());
    }
}
