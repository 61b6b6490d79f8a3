/*
 * Toggles the screen lock from the settings screen: turning it off takes effect at once, while
 * turning it on first requires setting a pattern in SetPinCodeActivity.
 */
package doorlock.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.daltelix.doorlockscreen.LockSettingPreference;
import com.daltelix.doorlockscreen.R;
import com.daltelix.doorlockscreen.SetPinCodeActivity;
import com.daltelix.doorlockscreen.service.LockScreenService;

import java.util.Objects;

public final class LockToggleClickListener implements View.OnClickListener {
    public final LockSettingPreference settingsScreen;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(settingsScreen);
        // The stored flag, not the checkbox image, decides which way the toggle goes.
        if (LockPreferences.getLockEnabled(settingsScreen)) {
            LockPreferences.setLockEnabled(settingsScreen, Boolean.FALSE);
            settingsScreen.lockCheckBox.setBackgroundResource(R.drawable.uncheck_box);
            // Stops the lock service only if it reports itself as running.
            if (LockScreenService.isRunning) {
                settingsScreen.stopService(new Intent(settingsScreen, LockScreenService.class));
            }
        } else {
            // Nothing is stored here; the lock is switched on by whatever callback handles the
            // enableLockLauncher result.
            settingsScreen.enableLockLauncher.launch(new Intent(settingsScreen, SetPinCodeActivity.class));
        }
    }

    public LockToggleClickListener(LockSettingPreference settingsScreen) {
        this.settingsScreen = settingsScreen;
    }
}
