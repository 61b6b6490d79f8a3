/*
 * Drives SimpleLockScreenActivity under Robolectric with a passcode saved in the preferences it
 * reads. Each test builds a fresh activity through lockWithCode, then checks the door backgrounds
 * and date text, what a right and a wrong four-bar code do, the clock tick, and the theme picker.
 * Constant.doorSound is static and shared by every lock screen, so it is cleared after each test
 * to keep one test's player out of the next.
 */
package com.daltelix.doorlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The lock screen window: theme, clock, passcode bars and theme picker. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    /**
     * Bar order matches the saved keys first through fourth, so digits[i] lines up with code[i].
     */
    private static final int[] BARS = {R.id.seekBar1, R.id.seekBar2, R.id.seekBar3, R.id.seekBar4};

    @After
    public void releaseSharedSound() {
        Constant.doorSound = null;
    }

    private static SimpleLockScreenActivity lockWithCode(int... code) {
        // apply updates the in-memory preferences at once, so the activity built on the next line
        // already sees the code.
        RuntimeEnvironment.getApplication().getSharedPreferences("AUTHENTICATION_FILE_NAME", 0).edit()
                .putInt("firstSeekBar", code[0]).putInt("secondSeekBar", code[1])
                .putInt("thirldSeekBar", code[2]).putInt("fourSeekBar", code[3]).apply();
        return Robolectric.setupActivity(SimpleLockScreenActivity.class);
    }

    /** Moves each bar and lets go of it, as a finger would. */
    private static void slide(SimpleLockScreenActivity lock, int... digits) {
        for (int i = 0; i < BARS.length; i++) {
            SeekBar bar = lock.rootLayout.findViewById(BARS[i]);
            bar.setProgress(digits[i]);
            // setProgress alone reports no finished drag, so the release callback is called by
            // hand after each bar.
            lock.onStopTrackingTouch(bar);
        }
    }

    private static int background(View view) {
        // Identifies a background by the drawable resource it was created from.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void savedCodeOpensTheDoorsWithSoundAndFinishes() {
        // Gives every data source a 400 ms duration and no preparation delay, so the shadow player
        // can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // Saved theme 4 should map to the fifth door pair, left_05 and right_05, checked below.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("bg_image", 4).apply();
        SimpleLockScreenActivity lock = lockWithCode(1, 2, 3, 4);
        assertTrue(lock.rootLayout.isAttachedToWindow());
        assertEquals(R.drawable.left_05, background(lock.leftDoor));
        assertEquals(R.drawable.right_05, background(lock.rightDoor));
        Date now = new Date();
        // Weekday, a comma, then day and short month, the same patterns the clock receiver uses.
        assertEquals(new SimpleDateFormat("EEEE").format(now) + ", "
                + new SimpleDateFormat("dd MMM").format(now), lock.dateText.getText().toString());

        // The matching code hides the doors and bars and starts the shared sound.
        slide(lock, 1, 2, 3, 4);
        assertEquals(View.GONE, lock.leftDoor.getVisibility());
        assertEquals(View.INVISIBLE, lock.seekBarLayout.getVisibility());
        assertTrue(Constant.doorSound.isPlaying());
        // Two seconds covers the delayed finish that follows the doors opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void wrongCodeSaysSoAndStaysLocked() {
        SimpleLockScreenActivity lock = lockWithCode(1, 2, 3, 4);
        // Only the last digit differs, which is enough to fail the check.
        slide(lock, 1, 2, 3, 5);
        assertEquals(lock.getString(R.string.wrong_password), lock.passcodeText.getText().toString());
        assertEquals(View.VISIBLE, lock.leftDoor.getVisibility());
        // Back returns false from onKeyDown, and two seconds later the activity is still not
        // finishing.
        assertFalse(lock.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(lock.isFinishing());
        // No player was created, since the doors never opened.
        assertNull(Constant.doorSound);
    }

    @Test
    public void clockTickKeepsTheTimeCurrent() {
        SimpleLockScreenActivity lock = lockWithCode(0, 0, 0, 0);
        TextView time = lock.timeText;
        // Blanked first so the check below proves the tick rewrote it.
        time.setText("");
        // Sent through the application; the activity's registered receiver gets it once the main
        // looper runs.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        // Two digits, a colon and two digits, as the HH:mm pattern gives.
        assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void themeIconPicksNewDoors() {
        SimpleLockScreenActivity lock = lockWithCode(0, 0, 0, 0);
        View area = lock.rootLayout.findViewById(R.id.simpleThemeArea);
        // The picker starts hidden until the theme icon is clicked.
        assertEquals(View.GONE, area.getVisibility());
        lock.rootLayout.findViewById(R.id.simpleThemeIconBtn).performClick();
        assertEquals(View.VISIBLE, area.getVisibility());
        RecyclerView grid = lock.rootLayout.findViewById(R.id.recyclerViewLock);
        // Eighteen themes are offered in the grid.
        assertEquals(18, grid.getAdapter().getItemCount());
        // Lets the RecyclerView lay out so that a view holder exists for position 2.
        shadowOf(Looper.getMainLooper()).idle();

        // Position 2 maps to the third door pair, left_03 and right_03, and is saved as bg_image
        // 2.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.GONE, area.getVisibility());
        // Choosing a theme hides the picker and detaches its adapter.
        assertNull(grid.getAdapter());
        assertEquals(R.drawable.left_03, background(lock.leftDoor));
        assertEquals(R.drawable.right_03, background(lock.rightDoor));
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(lock).getInt("bg_image", 0));
    }
}
