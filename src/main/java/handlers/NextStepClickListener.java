/*
 * Handles the permission-step button: step 1 sends the user to the system screen where
 * notification access is granted.
 */
package handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Permission step buttons; case 1 opens the system's notification-access settings.
 */
public final class NextStepClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int step;

    public NextStepClickListener(Activity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final void onClick(View view) {
        // Any step other than 1 matches no case and the click does nothing.
        switch (step) {
            case 1:
                activity.startActivity(
                        new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                break;
        }
    }
}
