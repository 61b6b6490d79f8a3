/*
 * Shows a full-screen splash layout, then after a 2000 ms delay sends the user to the first setup
 * step still missing. LaunchRunnable checks overlay permission and then notification listener
 * access, opening PermissionScreen1, PermissionScreen2 or LockSettingPreference and finishing the
 * splash. onDestroy cancels the pending run so it does not start a screen after the splash is
 * gone.
 */
package com.daltelix.doorlockscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public LaunchRunnable launchRunnable;
    public Handler handler;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        preferences = getSharedPreferences("PermissionPreference", Context.MODE_PRIVATE);
        handler = new Handler();
        launchRunnable = new LaunchRunnable(this);
        handler.postDelayed(launchRunnable, 2000);
    }

    @Override
    public void onDestroy() {
        // Cancels the delayed launch if the splash is destroyed before the 2000 ms pass.
        handler.removeCallbacks(launchRunnable);
        super.onDestroy();
    }

    // Opens the next screen depending on which permissions are still missing
    public static class LaunchRunnable implements Runnable {
        /**
         * A weak reference lets a destroyed splash be collected while the runnable is still
         * queued; run then finds null and does nothing.
         */
        public final WeakReference<SplashActivity> activityRef;

        public LaunchRunnable(SplashActivity _this) {
            activityRef = new WeakReference<>(_this);
        }

        @Override
        public void run() {
            SplashActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // A splash that is already finishing starts no other screen.
            if (activity.isFinishing()) {
                return;
            }
            // Once "_first_Perm1" is true the overlay check is skipped; this code writes it only
            // below M, so on M and later the check runs whenever the flag is false.
            boolean first = activity.preferences.getBoolean("_first_Perm1", false);
            if (!first) {
                boolean enabled = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // enabled is true when overlay permission is still missing, which sends the
                    // user to PermissionScreen1.
                    enabled = !Settings.canDrawOverlays(activity);
                } else {
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    editor.putBoolean("_first_Perm1", true);
                    editor.apply();
                    enabled = false;
                }
                if (enabled) {
                    Intent intent = new Intent(activity, PermissionScreen1.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
            }
            boolean working = activity.preferences.getBoolean("second_Perm2", false);
            if (!working) {
                // The secure setting lists enabled listener components; any substring match on the
                // package name counts as enabled, and a null value counts as not enabled.
                String enabledListeners = Settings.Secure.getString(activity.getContentResolver(), "enabled_notification_listeners");
                String packageName = activity.getPackageName();
                boolean enabled = enabledListeners != null && enabledListeners.contains(packageName);
                if (!enabled) {
                    Intent intent = new Intent(activity, PermissionScreen2.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
            }
            // Reached when both checks pass or their flags are set, for example with overlay
            // permission granted and the listener enabled.
            Intent intent = new Intent(activity, LockSettingPreference.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
