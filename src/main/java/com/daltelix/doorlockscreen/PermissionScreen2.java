/*
 * Handles the second permission step, for notification listener access. A normal start watches the
 * enabled_notification_listeners setting and attaches NextStepClickListener with argument 1 to the
 * button. When that setting lists this package, it records second_Perm2 and relaunches its own
 * intent with ScreenNxt set. The relaunched instance instead posts ReturnToSettingsRunnable after
 * 450 ms. The two paths set separate fields, and onDestroy checks those fields before cleaning up.
 */
package com.daltelix.doorlockscreen;

import android.app.TaskStackBuilder;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import handlers.NextStepClickListener;

import doorlock.ui.listeners.ReturnToSettingsRunnable;

public class PermissionScreen2 extends AppCompatActivity {

    public ContentResolver contentResolver;
    public Handler handler;
    public SharedPreferences preferences;
    // Relaunches this screen once notification access has been granted.
    public final ContentObserver notificationObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean granted, Uri uri) {
            // ContentObserver passes its self-change flag as the first argument. That flag is
            // logged, and then the variable is reused to hold whether access is granted.
            Log.d("SecondPermissionScreen", "" + granted);
            granted = false;

            String string = Settings.Secure.getString(
                    PermissionScreen2.this.getContentResolver(),
                    "enabled_notification_listeners");

            // This is a plain substring test. A null setting counts as not granted, and any listed
            // entry that contains the package name counts as granted.
            if (string != null && string.contains(PermissionScreen2.this.getPackageName())) {
                granted = true;
            }

            // Unlike PermissionScreen1, the observer is not unregistered here. It stays active
            // until onDestroy, so further changes to the setting can relaunch the screen again.
            if (granted) {

                SharedPreferences.Editor editor = PermissionScreen2.this.preferences.edit();
                editor.putBoolean("second_Perm2", true);
                editor.apply();

                Intent intent = PermissionScreen2.this.getIntent();

                intent.putExtra("ScreenNxt", true);

                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(PermissionScreen2.this);

                taskStackBuilder.addNextIntentWithParentStack(intent);

                taskStackBuilder.startActivities();
            }

        }
    };
    /**
     * Resolved at construction, before onCreate registers the observer on this URI.
     */
    public final Uri notificationListenersUri =
            Settings.Secure.getUriFor("enabled_notification_listeners");
    public Runnable nextScreenRunnable =
            new ReturnToSettingsRunnable(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_view2);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null && bundle.getBoolean("ScreenNxt", false)) {

            this.handler = new Handler();
            this.handler.postDelayed(this.nextScreenRunnable, 450);
        }
        else {

            this.preferences = getSharedPreferences("PermissionPreference", MODE_PRIVATE);

            Button getStartedButton = findViewById(R.id.getStartedBtn2);
            getStartedButton.setOnClickListener(new NextStepClickListener(this, 1));

            this.contentResolver = getContentResolver();
            // false means changes under descendant URIs are not reported, only changes to this
            // exact URI.
            this.contentResolver.registerContentObserver(this.notificationListenersUri, false,
                    this.notificationObserver);
        }
    }

    @Override
    public void onDestroy() {

        // contentResolver stays null on the ScreenNxt path, which registers no observer.
        if(this.contentResolver != null && this.notificationObserver != null) {
            this.contentResolver.unregisterContentObserver(this.notificationObserver);
        }

        if(this.handler != null) {
            // Only the ScreenNxt path creates handler, so only that path has a pending runnable to
            // remove.
            this.handler.removeCallbacks(this.nextScreenRunnable);
        }

        super.onDestroy();
    }
}
