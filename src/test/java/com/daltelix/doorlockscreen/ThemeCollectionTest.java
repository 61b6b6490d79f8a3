/*
 * Opens the theme picker, checks that its grid holds 18 themes in two columns, and taps one. The
 * tapped position is stored under "bg_image" in the default preferences, and the screen finishes
 * with RESULT_OK and a result intent; in SettingsScreenTest the theme row answers that result with
 * a toast.
 */
package com.daltelix.doorlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelix.doorlockscreen.theme.ThemeCollection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The theme grid opened from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemeCollectionTest {

    @Test
    public void tapSavesTheThemeAndReturnsOkWithData() {
        ThemeCollection screen = Robolectric.setupActivity(ThemeCollection.class);
        RecyclerView grid = screen.findViewById(R.id.recyclerViewTheme);
        assertEquals(18, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // setupActivity has already laid out the grid, so position 3, the second column of the
        // second row, has a view holder to click.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The stored value is the adapter position itself: tapping position 3 stores 3.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(screen).getInt("bg_image", 0));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent() != null);
    }
}
