/*
 * Shows a confirmation toast when the theme collection returns with result data.
 */
package doorlock.ui.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.widget.Toast;

import com.daltelix.doorlockscreen.LockSettingPreference;

import java.util.Objects;

public final class ThemeChangedResultCallback implements ActivityResultCallback<ActivityResult> {
        public final LockSettingPreference settingsScreen;

        @Override
        public final void onActivityResult(ActivityResult result) {
            // A null settings screen fails here, before the result is read.
            Objects.requireNonNull(settingsScreen);
            // When the data is null, nothing is shown, so the user cannot tell a back-out from a
            // change.
            if (result.getData() != null) {
                // Only getData is checked, not the result code, so any returned intent counts as a
                // change.
                Toast.makeText(settingsScreen.getApplicationContext(), "Screen Lock Theme Changed.", Toast.LENGTH_LONG).show();
            }
        }

        public ThemeChangedResultCallback(final LockSettingPreference settingsScreen) {
            this.settingsScreen = settingsScreen;
        }
    }
