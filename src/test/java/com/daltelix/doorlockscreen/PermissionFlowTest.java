/*
 * Follows the permission path under Robolectric by setting what the system reports, overlay
 * permission and enabled notification listeners, and checking which screen opens next.
 * SplashActivity goes to PermissionScreen2 while the listener is missing and to
 * LockSettingPreference once both are granted. Each permission screen first opens its settings
 * page; once the permission is granted, its own intent carries a ScreenNxt flag, and a screen
 * built from that intent moves on after a short delay.
 */
package com.daltelix.doorlockscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** The splash's routes and the two permission steps, as the system answers them. */
@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper by millis so delayed starts fire, then returns the class of the
     * activity started next.
     */
    private Class<?> openedAfter(Activity activity, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return classOf(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Turns a started intent into its class, failing the test if that class cannot be loaded.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void enableListener() {
        // Lists this app's listener, in package-plus-relative-class form, in the secure setting
        // that holds enabled notification listeners.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/.service.LockNotificationListening");
    }

    @Test
    public void splashRoutesToTheFirstMissingPermission() {
        // Overlay is granted but no listener yet, so the splash should skip to the second step.
        ShadowSettings.setCanDrawOverlays(true);
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        // 2000 ms covers the splash delay before it starts the next screen.
        assertEquals(PermissionScreen2.class, openedAfter(splash, 2000));

        enableListener();
        splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(LockSettingPreference.class, openedAfter(splash, 2000));
    }

    @Test
    public void overlayStepOpensSettingsThenMovesOnOnceAllowed() {
        PermissionScreen1 screen = Robolectric.setupActivity(PermissionScreen1.class);
        screen.findViewById(R.id.getStartedBtn).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Marks the overlay operation allowed for this app's uid and package, so the permission
        // now counts as granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        // The relaunch goes through startActivitiesAsUser, which Robolectric does not record:
        // the screen's own intent carries the relaunch flag.
        Intent relaunch = screen.getIntent();
        assertEquals(true, relaunch.getBooleanExtra("ScreenNxt", false));
        // Builds the screen again from its relaunch intent; with ScreenNxt set it moves to step
        // two within 450 ms.
        Activity next = Robolectric.buildActivity(PermissionScreen1.class, relaunch).setup().get();
        assertEquals(PermissionScreen2.class, openedAfter(next, 450));
    }

    @Test
    public void notificationStepOpensSettingsThenMovesOnOnceEnabled() {
        PermissionScreen2 screen = Robolectric.setupActivity(PermissionScreen2.class);
        screen.findViewById(R.id.getStartedBtn2).performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(app).getNextStartedActivity().getAction());

        enableListener();
        // Notifies observers of the listener setting's URI, which the screen watches through
        // notificationListenersUri, as a settings change would.
        app.getContentResolver().notifyChange(screen.notificationListenersUri, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent relaunch = screen.getIntent();
        assertEquals(true, relaunch.getBooleanExtra("ScreenNxt", false));
        Activity next = Robolectric.buildActivity(PermissionScreen2.class, relaunch).setup().get();
        // Both permissions now pass, so the flow ends at LockSettingPreference.
        assertEquals(LockSettingPreference.class, openedAfter(next, 450));
    }
}
