package doorlock.ui.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.widget.Toast;

import com.daltelix.doorlockscreen.LockSettingPreference;

import java.util.Objects;

/**
 * Result callback for the theme screen. It shows a confirmation only when the returned result
 * carries data.
 */
public final class ThemeChangedResultCallback implements ActivityResultCallback<ActivityResult> {
        public final LockSettingPreference settingsScreen;

        @Override
        public final void onActivityResult(ActivityResult result) {
            Activity settingsScreen = this.settingsScreen;
            ActivityResult activityResult = result;
            int flags = LockSettingPreference.DEFAULT_FLAGS;
            Objects.requireNonNull(settingsScreen);
            // When the data is null, nothing is shown, so the user cannot tell a back-out from a
            // change.
            if (activityResult.getData() != null) {
                // The literal 1 is Toast.LENGTH_LONG.
                Toast.makeText(settingsScreen.getApplicationContext(), "Screen Lock Theme Changed.", 1).show();
            }
        }

        public ThemeChangedResultCallback(final LockSettingPreference settingsScreen) {
            this.settingsScreen = settingsScreen;
        }
    }
