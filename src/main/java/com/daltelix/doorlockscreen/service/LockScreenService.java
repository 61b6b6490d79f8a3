/*
 * Runs a foreground service that turns each screen-off broadcast into a lock screen launch.
 * onCreate sets the static isRunning flag and registers screenOffReceiver, onStartCommand creates
 * the notification channel on API 26 and up and posts the foreground notification, and onDestroy
 * unregisters the receiver and clears the flag. The receiver reads LockPreferences on every
 * broadcast, so switching the lock on or off takes effect without restarting the service.
 */
package com.daltelix.doorlockscreen.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.daltelix.doorlockscreen.R;
import com.daltelix.doorlockscreen.SimpleLockScreenActivity;

import doorlock.ui.listeners.LockPreferences;

/**
 * Foreground service that opens the lock screen each time the screen turns off while the lock is
 * enabled.
 */
public class LockScreenService extends Service {
    public static final String CHANNEL_ID = "door_lock_service";
    /**
     * Static, so other screens can check it without binding; it is true between onCreate and
     * onDestroy.
     */
    public static boolean isRunning = false;

    // ACTION_SCREEN_OFF reaches only receivers registered at runtime.
    public final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LockPreferences.getLockEnabled(context)) {
                Intent lockIntent = new Intent(context, SimpleLockScreenActivity.class);
                // The service context is not an activity, so starting an activity from it needs a
                // new task.
                lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(lockIntent);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        // Registered on the service's own context, so onDestroy must unregister it or the receiver
        // leaks.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService from API 26, so it must go foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.check_box)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.lock_service_running))
                .build());
        // START_STICKY has the system recreate the service after it is killed, which runs onCreate
        // again and re-registers the receiver.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
