/*
 * Runnable that leaves the second permission screen for the settings screen with a slide animation
 * and closes the permission screen.
 */
package doorlock.ui.listeners;

import android.content.Intent;

import com.daltelix.doorlockscreen.LockSettingPreference;
import com.daltelix.doorlockscreen.PermissionScreen2;
import com.daltelix.doorlockscreen.R;

import java.util.Objects;

public final class ReturnToSettingsRunnable implements Runnable {
        public final PermissionScreen2 permissionScreen;

        @Override
        public final void run() {
            Objects.requireNonNull(permissionScreen);
            permissionScreen.startActivity(new Intent(permissionScreen, LockSettingPreference.class));
            // Must follow startActivity to affect this transition.
            permissionScreen.overridePendingTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
            // Finishing keeps Back from going back to the permission screen.
            permissionScreen.finish();
        }

        public ReturnToSettingsRunnable(final PermissionScreen2 permissionScreen) {
            this.permissionScreen = permissionScreen;
        }
    }
