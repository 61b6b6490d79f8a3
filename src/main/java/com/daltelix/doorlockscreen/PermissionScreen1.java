/*
 * Handles the first step of a permission flow, for the system_alert_window app op. On a normal
 * start it watches that op and attaches OverlayPermissionClickListener to the button. Once the op
 * becomes allowed, it stops watching, records _first_Perm1 and relaunches its own intent with
 * ScreenNxt set. The relaunched instance skips all that setup and posts
 * OpenPermissionScreen2Runnable after 450 ms. onDestroy undoes whichever of the two setups ran.
 */
package com.daltelix.doorlockscreen;

import android.app.AppOpsManager;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import doorlock.ui.listeners.OpenPermissionScreen2Runnable;
import doorlock.ui.listeners.OverlayPermissionClickListener;

public class PermissionScreen1 extends AppCompatActivity {

    public AppOpsManager appOpsManager;
    public Handler handler;
    public SharedPreferences preferences;
    /**
     * The listener rechecks the op mode itself instead of relying on the op and package arguments
     * it receives.
     */
    public AppOpsManager.OnOpChangedListener opChangedListener =
            new AppOpsManager.OnOpChangedListener() {
                @Override
                public void onOpChanged(String op, String packageName) {
                    // Same API 23 gate as the startWatchingMode call in onCreate.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            int mode = PermissionScreen1.this.appOpsManager.checkOp(
                                    "android:system_alert_window",
                                    android.os.Process.myUid(),
                                    PermissionScreen1.this.getApplicationContext().getPackageName());

                            if(mode == AppOpsManager.MODE_ALLOWED) {
                                // Watching stops before the relaunch. Otherwise a later op change
                                // could fire this listener again and launch the screen a second
                                // time.
                                PermissionScreen1.this.appOpsManager.stopWatchingMode(this);

                                SharedPreferences.Editor editor = PermissionScreen1.this.preferences.edit();
                                editor.putBoolean("_first_Perm1", true);
                                editor.apply();

                                // The intent is this activity's own, so the relaunch targets
                                // PermissionScreen1 with ScreenNxt true. It is started together
                                // with its parent stack.
                                Intent intent = PermissionScreen1.this.getIntent();
                                intent.putExtra("ScreenNxt", true);

                                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(PermissionScreen1.this);
                                taskStackBuilder.addNextIntentWithParentStack(intent);

                                taskStackBuilder.startActivities();
                            }

                        }
                        catch(RuntimeException runtimeException) {
                            Log.d("FirstPermissionScreen", runtimeException.toString());
                        }
                    }
                }
            };
    public Runnable nextScreenRunnable =
            new OpenPermissionScreen2Runnable(this);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.permission_view1);

        Bundle bundle = this.getIntent().getExtras();
        // ScreenNxt marks the relaunched instance. On this path preferences, appOpsManager and the
        // watcher are never set, and the method returns early.
        if(bundle != null && bundle.getBoolean("ScreenNxt", false)) {
            this.handler = new Handler();
            // The runnable fires after 450 ms. If the activity is destroyed first, onDestroy
            // removes it.
            handler.postDelayed(this.nextScreenRunnable, 450);
            return ;
        }

        this.preferences = getSharedPreferences("PermissionPreference", MODE_PRIVATE);

        Button getStartedButton = findViewById(R.id.getStartedBtn);
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService("appops");
        this.appOpsManager = appOpsManager;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            appOpsManager.startWatchingMode(
                    "android:system_alert_window",
                    getPackageName(),
                    this.opChangedListener);
        }

        getStartedButton.setOnClickListener(new OverlayPermissionClickListener(this));
    }

    @Override
    public void onDestroy() {

        // Both fields are nulled after stopping, so the listener is never stopped twice. On the
        // ScreenNxt path appOpsManager is null and this block is skipped.
        if(this.opChangedListener != null && this.appOpsManager != null) {
            this.appOpsManager.stopWatchingMode(this.opChangedListener);
            this.opChangedListener = null;
            this.appOpsManager = null;
        }

        // handler is set only on the ScreenNxt path.
        if(this.handler != null) {
            this.handler.removeCallbacks(this.nextScreenRunnable);
        }

        super.onDestroy();
    }
}
