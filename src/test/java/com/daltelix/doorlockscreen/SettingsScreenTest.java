/*
 * Robolectric tests for the settings activity. Each test opens the activity fresh, clicks one row,
 * and checks three kinds of result: the flags stored through LockPreferences, the check-box
 * drawables, and the services and activities that Robolectric records as started or stopped. The
 * passcode and theme rows start an activity for a result, and the test hands a result back with
 * receiveResult. The passcode rows turn the lock on only when that result is RESULT_OK.
 * LockScreenService.isRunning is a static flag shared by all tests, so it is reset after each one.
 */
package com.daltelix.doorlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltelix.doorlockscreen.service.LockScreenService;
import com.daltelix.doorlockscreen.theme.ThemeCollection;

import doorlock.ui.listeners.LockPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The settings screen's rows, each clicked as a user would. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetRunningFlag() {
        // The field is static, so a value set by one test, as
        // lockRowTurnsTheLockOffAndStopsTheService does, would otherwise carry over into later
        // tests.
        LockScreenService.isRunning = false;
    }

    private LockSettingPreference open() {
        return Robolectric.setupActivity(LockSettingPreference.class);
    }

    /**
     * getNextStartedService removes the oldest recorded start, so repeated calls check successive
     * starts; if no start was recorded it returns null and this line throws NullPointerException.
     */
    private void assertServiceStarted() {
        assertEquals(LockScreenService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /**
     * Drawables are compared by the resource id they were created from, because two loads of the
     * same image are different objects.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * The returned record holds the intent that the click launched; tests pass it back to
     * receiveResult to deliver the launched screen's answer.
     */
    private static ShadowActivity.IntentForResult clickForResult(Activity screen, int row) {
        screen.findViewById(row).performClick();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void showsBannerSavedFlagsAndRestartsTheService() {
        LockPreferences.setLockEnabled(app, true);
        // Sound is switched off directly in the default preferences under "_Sound", and the
        // unchecked sound icon checked below shows that the screen reads that key.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("_Sound", false).apply();
        LockSettingPreference screen = open();

        LinearLayout adLayout = screen.findViewById(R.id.adLayoutSetting);
        // The banner view is added as the first child of the ad layout.
        assertEquals(screen.adView, adLayout.getChildAt(0));
        assertEquals(R.drawable.check_box, resId(screen.lockCheckBox.getBackground()));
        ImageView sound = screen.findViewById(R.id.sound_off_on);
        assertEquals(R.drawable.uncheck_box, resId(sound.getDrawable()));
        // With the lock already enabled, opening the screen starts the lock service.
        assertServiceStarted();
    }

    @Test
    public void lockRowTurnsTheLockOffAndStopsTheService() {
        LockPreferences.setLockEnabled(app, true);
        // The service is marked as running before the click; resetRunningFlag undoes this after
        // the test.
        LockScreenService.isRunning = true;
        LockSettingPreference screen = open();
        screen.findViewById(R.id.lockPinBar).performClick();

        assertFalse(LockPreferences.getLockEnabled(app));
        assertEquals(R.drawable.uncheck_box, resId(screen.lockCheckBox.getBackground()));
        assertEquals(LockScreenService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void lockRowTurnsTheLockOnOnceAPasscodeIsSaved() {
        LockSettingPreference screen = open();
        // With the lock off, the lock row first asks for a passcode and starts nothing else.
        ShadowActivity.IntentForResult pin = clickForResult(screen, R.id.lockPinBar);
        assertEquals(SetPinCodeActivity.class.getName(), pin.intent.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());

        // Only a RESULT_OK answer from the passcode screen turns the lock on and starts the
        // service.
        shadowOf(screen).receiveResult(pin.intent, Activity.RESULT_OK, null);
        assertTrue(LockPreferences.getLockEnabled(app));
        assertEquals(R.drawable.check_box, resId(screen.lockCheckBox.getBackground()));
        assertServiceStarted();
    }

    @Test
    public void cancelledPasscodeLeavesTheLockOff() {
        LockSettingPreference screen = open();
        ShadowActivity.IntentForResult pin = clickForResult(screen, R.id.lockPinBar);
        // A cancelled passcode shows a toast and leaves the lock off.
        shadowOf(screen).receiveResult(pin.intent, Activity.RESULT_CANCELED, null);
        assertFalse(LockPreferences.getLockEnabled(app));
        assertEquals("No Pattern Selected.", ShadowToast.getTextOfLatestToast());

        // The change-passcode row handles a cancel the same way, and neither cancel starts the
        // service.
        pin = clickForResult(screen, R.id.setPinBar);
        shadowOf(screen).receiveResult(pin.intent, Activity.RESULT_CANCELED, null);
        assertFalse(LockPreferences.getLockEnabled(app));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void changePasscodeRowTurnsTheLockOnOrConfirmsTheChange() {
        LockSettingPreference screen = open();
        ShadowActivity.IntentForResult pin = clickForResult(screen, R.id.setPinBar);
        assertEquals(SetPinCodeActivity.class.getName(), pin.intent.getComponent().getClassName());
        // While the lock is off, an accepted passcode from this row also turns the lock on.
        shadowOf(screen).receiveResult(pin.intent, Activity.RESULT_OK, null);
        assertTrue(LockPreferences.getLockEnabled(app));
        assertServiceStarted();

        // The lock is now on, so a second accepted change only confirms it with a toast and starts
        // no service.
        pin = clickForResult(screen, R.id.setPinBar);
        shadowOf(screen).receiveResult(pin.intent, Activity.RESULT_OK, null);
        assertEquals("You Pattern Changed Now..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void soundRowTogglesTheSoundFlag() {
        LockSettingPreference screen = open();
        ImageView sound = screen.findViewById(R.id.sound_off_on);
        // Sound is on by default, so the first click turns it off and the second click turns it
        // back on.
        screen.findViewById(R.id.soundBar).performClick();
        assertFalse(LockPreferences.isSoundEnabled(app));
        assertEquals(R.drawable.uncheck_box, resId(sound.getDrawable()));
        screen.findViewById(R.id.soundBar).performClick();
        assertTrue(LockPreferences.isSoundEnabled(app));
        assertEquals(R.drawable.check_box, resId(sound.getDrawable()));
    }

    @Test
    public void linkRowsOpenTheirPages() {
        LockSettingPreference screen = open();
        screen.findViewById(R.id.default_lock).performClick();
        // This row opens the system screen-lock setup.
        assertEquals("android.app.action.SET_NEW_PASSWORD",
                shadowOf(app).getNextStartedActivity().getAction());

        screen.findViewById(R.id.shareApp).performClick();
        // The share intent is wrapped in a chooser; the ACTION_SEND intent is carried in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.moreApp).performClick();
        Intent more = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().contains("/store/apps/developer"));

        screen.findViewById(R.id.privacy).performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(app.getString(R.string.privacy_policy_url), privacy.getDataString());
    }

    @Test
    public void linkRowsToastWhereNothingOpensThem() {
        LockSettingPreference screen = open();
        // With activity checks on, a view intent that no activity resolves fails to start, and the
        // screen shows this toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.privacy).performClick();
        assertEquals(" Sorry, Not able to open!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void themeRowSaysSoWhenAThemeIsPicked() {
        LockSettingPreference screen = open();
        ShadowActivity.IntentForResult theme = clickForResult(screen, R.id.skullBGBar);
        assertEquals(ThemeCollection.class.getName(), theme.intent.getComponent().getClassName());

        shadowOf(screen).receiveResult(theme.intent, Activity.RESULT_CANCELED, null);
        // A cancelled theme pick shows no toast at all, so the latest toast is still null.
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(screen).receiveResult(theme.intent, Activity.RESULT_OK, new Intent());
        assertEquals("Screen Lock Theme Changed.", ShadowToast.getTextOfLatestToast());
    }
}
