/*
 * Helpers that drive a Robolectric activity the way a user would: typing, choosing spinner items,
 * clicking and picking menu items. click and menu drain the main looper so that posted work
 * finishes before the test reads the screen.
 */
package com.ixdevia.chemhelp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** Small steps the tests take on screens, as a user would. */
final class Ui {
    private Ui() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The spinner is chosen by the enum's ordinal, so its entries must follow AtomicUnit's
     * declaration order.
     */
    static void unit(Activity activity, int id, AtomicUnit unit) {
        ((Spinner) activity.findViewById(id)).setSelection(unit.ordinal());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Picks an action-bar item and returns the dialog it opens. */
    static AlertDialog menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
        // The cast needs the most recently shown dialog to be an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
