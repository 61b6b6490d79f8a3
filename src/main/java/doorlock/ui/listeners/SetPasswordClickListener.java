/*
 * Opens the system screen for choosing a new device password from the settings screen.
 */
package doorlock.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.daltelix.doorlockscreen.LockSettingPreference;

import java.util.Objects;

public final class SetPasswordClickListener implements View.OnClickListener {
    public final LockSettingPreference settingsScreen;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(settingsScreen);
        // The implicit SET_NEW_PASSWORD action is resolved by the system, not by an activity in
        // this app.
        settingsScreen.startActivity(new Intent("android.app.action.SET_NEW_PASSWORD"));
    }

    public SetPasswordClickListener(final LockSettingPreference settingsScreen) {
        this.settingsScreen = settingsScreen;
    }
}
