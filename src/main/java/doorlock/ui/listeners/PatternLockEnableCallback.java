/*
 * Handles the pattern screen's result when enabling the lock: on RESULT_OK it makes sure the lock
 * flag is on, checks the box and starts the lock service, and otherwise shows a toast.
 */
package doorlock.ui.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.daltelix.doorlockscreen.LockSettingPreference;
import com.daltelix.doorlockscreen.R;
import com.daltelix.doorlockscreen.service.LockScreenService;

import java.util.Objects;

public final class PatternLockEnableCallback implements ActivityResultCallback<ActivityResult> {
        public final LockSettingPreference settingsScreen;

        @Override
        public final void onActivityResult(ActivityResult result) {
            Objects.requireNonNull(settingsScreen);
            if (result.getResultCode() == Activity.RESULT_OK) {
                // The flag is written only when it is off, but the checkbox and the service start
                // run on every OK result, even if the lock was already on.
                if (!LockPreferences.getLockEnabled(settingsScreen)) {
                    LockPreferences.setLockEnabled(settingsScreen, Boolean.TRUE);
                }
                settingsScreen.lockCheckBox.setBackgroundResource(R.drawable.check_box);
                final Intent intent = new Intent(settingsScreen, LockScreenService.class);
                // From API 26 on, the service is started through ContextCompat.startForegroundService
                // instead of startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(settingsScreen, intent);
                } else {
                    settingsScreen.startService(intent);
                }
            } else {
                // Nothing is changed when the user leaves without saving a pattern.
                Toast.makeText(settingsScreen.getApplicationContext(), "No Pattern Selected.", Toast.LENGTH_LONG).show();
            }
        }

        public PatternLockEnableCallback(final LockSettingPreference settingsScreen) {
            this.settingsScreen = settingsScreen;
        }
    }
