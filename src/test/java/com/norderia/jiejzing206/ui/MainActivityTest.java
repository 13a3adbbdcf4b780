/*
 * Checks MainActivity's bottom tab bar, its tools button and its back handling, with a fresh
 * activity for each test. launch drains pending main-thread work through idle so the first page is
 * settled before any assertion. assertTab compares the ViewPager page with the colour of all four
 * tab labels together. Back must raise a dialog instead of finishing, and only confirm() on that
 * dialog may finish the activity.
 */
package com.norderia.jiejzing206.ui;

import static com.norderia.jiejzing206.TestSupport.confirm;
import static com.norderia.jiejzing206.TestSupport.idle;
import static com.norderia.jiejzing206.TestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Exactly one label may be black and the other three must be #8a8a8a, so a label left
     * highlighted by an earlier tab fails here. Example: after the street tab is tapped, the page
     * must be 1, tabStreetText must be black and the map, find and mine labels must be grey.
     */
    private void assertTab(int page, TextView selected) {
        assertEquals(page, activity.viewBinding.viewPager.getCurrentItem());
        TextView[] texts = {activity.viewBinding.tabMapText, activity.viewBinding.tabStreetText,
                activity.viewBinding.tabFindText, activity.viewBinding.tabMineText};
        for (TextView text : texts) {
            assertEquals(text == selected ? Color.BLACK : Color.parseColor("#8a8a8a"), text.getCurrentTextColor());
        }
    }

    @Test
    public void startsOnTheMapTabAndEachTabButtonShowsItsPage() {
        assertTab(0, activity.viewBinding.tabMapText);
        activity.viewBinding.tabStreet.performClick();
        assertTab(1, activity.viewBinding.tabStreetText);
        activity.viewBinding.tabFind.performClick();
        assertTab(2, activity.viewBinding.tabFindText);
        activity.viewBinding.tabMine.performClick();
        assertTab(3, activity.viewBinding.tabMineText);
        // Returning to the map tab after the mine tab shows that switching also works backwards,
        // not just that page 0 is the default.
        activity.viewBinding.tabMap.performClick();
        assertTab(0, activity.viewBinding.tabMapText);
    }

    @Test
    public void toolsButtonOpensTheToolsHub() {
        // The click is only recorded, so the check pops the next started intent and compares its
        // target class name without running the tools screen.
        activity.viewBinding.toolsButton.performClick();
        assertEquals(ToolsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksFirstAndFinishesOnlyOnConfirm() {
        // Back is invoked directly rather than through a key event, and the activity must still be
        // running while the dialog shows.
        activity.onBackPressed();
        assertTrue(latestDialog().isShowing());
        assertFalse(activity.isFinishing());
        confirm();
        assertTrue(activity.isFinishing());
    }
}
