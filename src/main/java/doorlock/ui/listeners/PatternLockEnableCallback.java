package doorlock.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.daltelix.doorlockscreen.LockSettingPreference;
import com.daltelix.doorlockscreen.R;
import com.daltelix.doorlockscreen.service.LockScreenService;

import java.util.Objects;

/**
 * Result callback for enabling the lock. On RESULT_OK it makes sure the lock flag is on, ticks the
 * checkbox and starts LockScreenService.
 */
public final class PatternLockEnableCallback implements androidx.activity.result.b_2 {
        public final LockSettingPreference settingsScreen;

        @Override
        public final void a(Object result) {
            LockSettingPreference settingsScreen = this.settingsScreen;
            androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
            int flags = LockSettingPreference.DEFAULT_FLAGS;
            Objects.requireNonNull(settingsScreen);
            // Any other result, including a cancel, leaves the lock flag as it was and only shows
            // a toast.
            if (activityResult.h == Activity.RESULT_OK) {
                if (!LockPreferences.getLockEnabled(settingsScreen)) {
                    LockPreferences.setLockEnabled(settingsScreen, Boolean.TRUE);
                }
                // The checkbox and service start run even if the lock was already on.
                settingsScreen.lockCheckBox.setBackgroundResource(R.drawable.check_box);
                final Intent intent = new Intent(settingsScreen, LockScreenService.class);
                // From API 26 on, the service is started through a0.a_2.d instead of startService.
                if (Build.VERSION.SDK_INT >= 26) {
                    a0.a_2.d(settingsScreen, intent);
                } else {
                    settingsScreen.startService(intent);
                }
            } else {
                final Context applicationContext = settingsScreen.getApplicationContext();
                Toast.makeText(applicationContext, "No Pattern Selected.", 1).show();
            }
        }

        public PatternLockEnableCallback(final LockSettingPreference settingsScreen) {
            this.settingsScreen = settingsScreen;
        }
    }
