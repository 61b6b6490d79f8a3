/*
 * Opens the system settings page where the user can grant this app permission to draw over other
 * apps.
 */
package doorlock.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.daltelix.doorlockscreen.PermissionScreen1;

import java.util.Objects;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final PermissionScreen1 permissionScreen;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(permissionScreen);
        // The overlay permission page exists only from API 23 on; on older versions a tap does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The "package:" URI scopes the settings page to this app, e.g. "package:" followed by
            // getPackageName().
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(new StringBuilder("package:").append(permissionScreen.getPackageName()).toString()));
            // setFlags replaces any existing flags, and the next two lines add to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NO_HISTORY keeps the settings page out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            permissionScreen.startActivity(intent);
        }
    }

    public OverlayPermissionClickListener(PermissionScreen1 permissionScreen) {
        this.permissionScreen = permissionScreen;
    }
}
