package com.daltelix.doorlockscreen.service;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * Watches notifications so the lock screen can let an incoming call come to the front.
 */
public class LockNotificationListening extends NotificationListenerService {
    // True while a call notification is showing.
    public static boolean allowBackground = false;

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (Notification.CATEGORY_CALL.equals(sbn.getNotification().category)) {
            allowBackground = true;
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        if (Notification.CATEGORY_CALL.equals(sbn.getNotification().category)) {
            allowBackground = false;
        }
    }
}
