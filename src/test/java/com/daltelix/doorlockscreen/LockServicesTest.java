/*
 * Checks LockScreenService under Robolectric: it goes foreground, starts the lock screen on
 * screen-off only while the lock preference is on, and stops reacting once destroyed. A second
 * test feeds LockNotificationListening posted and removed notifications directly and follows its
 * static allowBackground flag, which only call-category notifications change.
 */
package com.daltelix.doorlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.daltelix.doorlockscreen.service.LockNotificationListening;
import com.daltelix.doorlockscreen.service.LockScreenService;

import doorlock.ui.listeners.LockPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The lock service and the call-notification listener. */
@RunWith(RobolectricTestRunner.class)
public class LockServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends a screen-off broadcast, runs the main looper so receivers fire, and returns the next
     * started activity, or null when none was started.
     */
    private Intent screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void serviceGoesForegroundAndLocksOnScreenOff() {
        ServiceController<LockScreenService> controller = Robolectric.buildService(
                LockScreenService.class, new Intent(app, LockScreenService.class)).create().startCommand(0, 1);
        assertTrue(LockScreenService.isRunning);
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());

        // The lock preference starts off, so screen-off starts nothing yet.
        assertNull(screenOff());
        LockPreferences.setLockEnabled(app, true);
        Intent lock = screenOff();
        assertEquals(SimpleLockScreenActivity.class.getName(), lock.getComponent().getClassName());
        // NEW_TASK must be set because the start comes from a service context.
        assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        controller.destroy();
        assertFalse(LockScreenService.isRunning);
        // After destroy the receiver is unregistered, so screen-off starts nothing even with the
        // lock enabled.
        assertNull(screenOff());
    }

    private static StatusBarNotification posted(String category) {
        Notification notification = new Notification();
        notification.category = category;
        // Only the notification's category matters to the listener; the other arguments just fill
        // the constructor.
        return new StatusBarNotification("com.phone", "com.phone", 1, null, Process.myUid(), 0, 0,
                notification, Process.myUserHandle(), 0);
    }

    @Test
    public void callNotificationLetsTheCallThrough() {
        LockNotificationListening listener = Robolectric.setupService(LockNotificationListening.class);
        // A message notification leaves the flag false; removing one below also leaves it
        // unchanged.
        listener.onNotificationPosted(posted(Notification.CATEGORY_MESSAGE));
        assertFalse(LockNotificationListening.allowBackground);
        listener.onNotificationPosted(posted(Notification.CATEGORY_CALL));
        assertTrue(LockNotificationListening.allowBackground);
        listener.onNotificationRemoved(posted(Notification.CATEGORY_MESSAGE));
        assertTrue(LockNotificationListening.allowBackground);
        listener.onNotificationRemoved(posted(Notification.CATEGORY_CALL));
        assertFalse(LockNotificationListening.allowBackground);
    }
}
