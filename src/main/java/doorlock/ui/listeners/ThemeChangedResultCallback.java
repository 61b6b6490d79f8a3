package doorlock.ui.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.daltelix.doorlockscreen.LockSettingPreference;

import java.util.Objects;

/**
 * Result callback for the theme screen. It shows a confirmation only when the returned result
 * carries data.
 */
public final class ThemeChangedResultCallback implements androidx.activity.result.b_2 {
        public final LockSettingPreference settingsScreen;

        @Override
        public final void a(Object result) {
            Activity settingsScreen = this.settingsScreen;
            androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
            int flags = LockSettingPreference.DEFAULT_FLAGS;
            Objects.requireNonNull(settingsScreen);
            // When i is null, nothing is shown, so the user cannot tell a back-out from a change.
            if (activityResult.i != null) {
                // The literal 1 is Toast.LENGTH_LONG.
                Toast.makeText(settingsScreen.getApplicationContext(), "Screen Lock Theme Changed.", 1).show();
            }
        }

        public ThemeChangedResultCallback(final LockSettingPreference settingsScreen) {
            this.settingsScreen = settingsScreen;
        }
    }
