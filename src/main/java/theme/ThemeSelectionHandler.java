/*
 * Handles a theme pick by returning RESULT_OK from the ThemeCollection screen, closing it, and
 * saving the picked position under the bg_image key in the default shared preferences.
 */
package theme;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.daltelix.doorlockscreen.theme.ThemeCollection;

import java.util.Objects;

public final class ThemeSelectionHandler implements ThemeSelectionListener {

    public final ThemeCollection themeCollection;

    public ThemeSelectionHandler(ThemeCollection themeCollection) {
        this.themeCollection = themeCollection;
    }

    @Override
    public final void onThemeSelected(int position) {
        Objects.requireNonNull(themeCollection);
        // finish() does not return early, so the preference below is still written.
        themeCollection.setResult(Activity.RESULT_OK, new Intent());
        themeCollection.finish();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(themeCollection);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the list index, not the drawable resource id.
        editor.putInt("bg_image", position);
        // apply writes to disk in the background without blocking the caller.
        editor.apply();
    }
}
