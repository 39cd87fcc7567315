/*
 * Tests MainActivity's menu. Home-as-up must be off on the home screen, and the list needs one
 * entry per screen in the order of the screens array. Clicking each entry must start an intent for
 * that screen's class, and the test builds each screen from its intent to show that it launches.
 */
package com.ixdevia.chemhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // A zero after masking means the DISPLAY_HOME_AS_UP bit is not set.
        assertEquals(0, home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        ListView list = (ListView) home.findViewById(R.id.main_list);
        Class<?>[] screens = {ElementsActivity.class, MolarMassActivity.class, PolyatomicsActivity.class,
                AcidsActivity.class, BasesActivity.class, MolarConversionActivity.class, HydrateActivity.class,
                SolubleActivity.class, MolarityActivity.class, MolalityActivity.class, FormulasActivity.class,
                EmailActivity.class};
        // Adding a list entry without adding its class to screens makes this count check fail.
        assertEquals(screens.length, list.getAdapter().getCount());

        for (int i = 0; i < screens.length; i++) {
            list.performItemClick(null, i, i);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // asSubclass turns the Class<?> into one that buildActivity accepts. The started
            // intent is passed along so the screen receives what the click sent.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            assertNotNull(screen.findViewById(android.R.id.content));
        }
    }
}
