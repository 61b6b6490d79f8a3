package doorlock.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.daltelix.doorlockscreen.LockSettingPreference;
import com.daltelix.doorlockscreen.SetPinCodeActivity;

/**
 * Opens SetPinCodeActivity through the screen's changePasscodeLauncher, so its result goes to the
 * callback registered with that launcher.
 */
public final class PinCodeClickListener implements View.OnClickListener {
        public final LockSettingPreference settingsScreen;

        @Override
        public final void onClick(View view) {
            settingsScreen.changePasscodeLauncher.launch(new Intent(settingsScreen, SetPinCodeActivity.class));
        }

        public PinCodeClickListener(final LockSettingPreference settingsScreen) {
            this.settingsScreen = settingsScreen;
        }
    }
