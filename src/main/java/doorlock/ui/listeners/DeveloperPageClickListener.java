/*
 * Sends the user to a developer page on the web when a view on the settings screen is tapped, and
 * shows a short toast if nothing on the device can open it.
 */
package doorlock.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.daltelix.doorlockscreen.LockSettingPreference;

import java.util.Objects;

public final class DeveloperPageClickListener implements View.OnClickListener {
        public final LockSettingPreference settingsScreen;

        @Override
        public final void onClick(View view) {
            // Fails fast with a NullPointerException if the listener was built without a settings
            // screen.
            Objects.requireNonNull(settingsScreen);
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
            // startActivity throws ActivityNotFoundException when no installed app handles a VIEW
            // intent for this URI, so the catch keeps the tap from crashing the screen.
            try {
                settingsScreen.startActivity(intent);
            }
            catch (final ActivityNotFoundException ex) {
                Toast.makeText(settingsScreen, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
            }
        }

        public DeveloperPageClickListener(final LockSettingPreference settingsScreen) {
            this.settingsScreen = settingsScreen;
        }
    }
