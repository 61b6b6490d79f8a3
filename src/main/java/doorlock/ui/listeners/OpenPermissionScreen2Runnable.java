/*
 * Runnable that moves from the first permission screen to the second with a slide animation and
 * closes the first.
 */
package doorlock.ui.listeners;

import android.content.Intent;

import com.daltelix.doorlockscreen.PermissionScreen1;
import com.daltelix.doorlockscreen.PermissionScreen2;
import com.daltelix.doorlockscreen.R;

import java.util.Objects;

public final class OpenPermissionScreen2Runnable implements Runnable {
        public final PermissionScreen1 permissionScreen;

        @Override
        public final void run() {
            Objects.requireNonNull(permissionScreen);
            permissionScreen.startActivity(new Intent(permissionScreen, PermissionScreen2.class));
            // overridePendingTransition applies to the startActivity call just made, so it must
            // come after it.
            permissionScreen.overridePendingTransition(R.anim.screen_slide_in, R.anim.screen_slide_out);
            // Finishing this screen keeps Back from returning to it.
            permissionScreen.finish();
        }

        public OpenPermissionScreen2Runnable(final PermissionScreen1 permissionScreen) {
            this.permissionScreen = permissionScreen;
        }
    }
