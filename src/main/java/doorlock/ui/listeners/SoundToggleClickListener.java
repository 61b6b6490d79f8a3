package doorlock.ui.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import com.daltelix.doorlockscreen.LockSettingPreference;
import com.daltelix.doorlockscreen.R;

import java.util.Objects;

/**
 * Flips the "_Sound" preference and updates the checkbox icon to match.
 */
public final class SoundToggleClickListener implements View.OnClickListener {
    public final LockSettingPreference settingsScreen;
    public final ImageView soundIcon;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(settingsScreen);
        // This holds the new state, the opposite of the stored one. Because the default is true,
        // the first tap on a fresh install turns sound off.
        boolean isSoundEnabled = !LockPreferences.isSoundEnabled(settingsScreen);
        if (isSoundEnabled) {
            final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(settingsScreen).edit();
            // The key must match the one LockPreferences.isSoundEnabled reads, or the toggle and
            // the reader disagree.
            edit.putBoolean("_Sound", true);
            edit.apply();
            soundIcon.setImageResource(R.drawable.check_box);
        }
        else {
            final SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(settingsScreen).edit();
            edit2.putBoolean("_Sound", false);
            edit2.apply();
            soundIcon.setImageResource(R.drawable.uncheck_box);
        }
    }

    public SoundToggleClickListener(final LockSettingPreference settingsScreen, final ImageView soundIcon) {
        this.settingsScreen = settingsScreen;
        this.soundIcon = soundIcon;
    }
}
