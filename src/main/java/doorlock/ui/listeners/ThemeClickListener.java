/*
 * Opens the theme collection from the settings screen through a result launcher.
 */
package doorlock.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.daltelix.doorlockscreen.LockSettingPreference;
import com.daltelix.doorlockscreen.R;
import com.daltelix.doorlockscreen.theme.ThemeCollection;

import java.util.Objects;

/**
 * Opens the theme collection through themeLauncher. The result is then handled by that
 * launcher's callback, such as ThemeChangedResultCallback.
 */
public final class ThemeClickListener implements View.OnClickListener {
        public final LockSettingPreference settingsScreen;

        @Override
        public final void onClick(View view) {
            Objects.requireNonNull(settingsScreen);
            Intent intent = new Intent(settingsScreen, ThemeCollection.class);
            // This is called before launch, so the slide animation is set ahead of starting the
            // theme screen.
            settingsScreen.overridePendingTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
            // Launching through themeLauncher, not startActivity, sends the returned data back to
            // that launcher's callback.
            settingsScreen.themeLauncher.launch(intent);
        }

        public ThemeClickListener(final LockSettingPreference settingsScreen) {
            this.settingsScreen = settingsScreen;
        }
    }
