/*
 * Handles the result of the pattern screen started from the settings screen. On success it either
 * turns the lock on and starts the lock service, or, if the lock was already on, only confirms the
 * new pattern. A cancelled result shows a toast and changes nothing.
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

public final class PatternChangeCallback implements ActivityResultCallback<ActivityResult> {
        public final LockSettingPreference settingsScreen;

        @Override
        public final void onActivityResult(ActivityResult result) {
            Objects.requireNonNull(settingsScreen);
            // SetPinCodeActivity returns RESULT_OK only after the pattern has been confirmed and
            // saved.
            if (result.getResultCode() == Activity.RESULT_OK) {
                // If the lock was off, this is a first-time enable, so the flag, the checkbox and
                // the service are all set up here.
                if (!LockPreferences.getLockEnabled(settingsScreen)) {
                    LockPreferences.setLockEnabled(settingsScreen, Boolean.TRUE);
                    settingsScreen.lockCheckBox.setBackgroundResource(R.drawable.check_box);
                    Intent intent = new Intent(settingsScreen, LockScreenService.class);
                    // From API 26 on, the service is started with
                    // ContextCompat.startForegroundService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(settingsScreen, intent);
                        return;
                    } else {
                        settingsScreen.startService(intent);
                    }
                } else {
                    // When the lock was already on, the service is left as it is and only the new
                    // pattern is confirmed.
                    Toast.makeText(settingsScreen.getApplicationContext(), "You Pattern Changed Now..", Toast.LENGTH_LONG).show();
                }
            } else {
                // Any non-OK result, such as backing out of the pattern screen, leaves the
                // settings as they were.
                Toast.makeText(settingsScreen.getApplicationContext(), "No Pattern Selected.", Toast.LENGTH_LONG).show();
            }
        }

        public PatternChangeCallback(final LockSettingPreference settingsScreen) {
            this.settingsScreen = settingsScreen;
        }
    }
