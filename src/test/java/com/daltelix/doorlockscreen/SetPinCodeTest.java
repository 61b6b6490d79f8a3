/*
 * Robolectric tests that drive the passcode screen by setting its four seek bars and clicking OK,
 * as a user would. The first entry moves the screen to a confirm step. A matching second entry
 * saves each bar's value into the "AUTHENTICATION_FILE_NAME" preferences and finishes with
 * RESULT_OK after the interstitial ad reports it was dismissed. A different second entry shows the
 * wrong-passcode text and returns to the first step without saving.
 */
package com.daltelix.doorlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing a passcode on the four bars, entered twice. */
@RunWith(RobolectricTestRunner.class)
public class SetPinCodeTest {
    private static final int[] BARS = {R.id.seekBar1, R.id.seekBar2, R.id.seekBar3, R.id.seekBar4};

    /**
     * Each call is one complete entry because it ends with the OK click; digits needs at least
     * four values, taken in BARS order, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private static void enter(Activity screen, int... digits) {
        for (int i = 0; i < BARS.length; i++) {
            ((SeekBar) screen.findViewById(BARS[i])).setProgress(digits[i]);
        }
        screen.findViewById(R.id.okBtn).performClick();
    }

    @Test
    public void sameCodeTwiceIsSavedAndReturnsOkThroughTheAd() {
        SetPinCodeActivity screen = Robolectric.setupActivity(SetPinCodeActivity.class);
        // A maximum of 9 means each bar holds one digit, 0 to 9.
        assertEquals(9, ((SeekBar) screen.findViewById(R.id.seekBar1)).getMax());
        enter(screen, 3, 0, 5, 9);
        assertEquals("Select Pattern Again", ((TextView) screen.findViewById(R.id.tv_passcode)).getText());
        assertEquals("Done", ((Button) screen.findViewById(R.id.okBtn)).getText());
        // The bars are reset after the first entry: seekBar4 was set to 9 and now reads 0, so the
        // second entry starts from zero.
        assertEquals(0, ((SeekBar) screen.findViewById(R.id.seekBar4)).getProgress());
        assertNotNull(screen.interstitialAd);

        enter(screen, 3, 0, 5, 9);
        // The default of -1 tells a missing key apart from a saved 0, which the second bar stores
        // here.
        SharedPreferences saved = screen.getSharedPreferences("AUTHENTICATION_FILE_NAME", 0);
        assertEquals(3, saved.getInt("firstSeekBar", -1));
        assertEquals(0, saved.getInt("secondSeekBar", -1));
        assertEquals(5, saved.getInt("thirldSeekBar", -1));
        assertEquals(9, saved.getInt("fourSeekBar", -1));
        // Shown, then dismissed: the ad listener cleared the ad and finished with RESULT_OK.
        assertNull(screen.interstitialAd);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void differentSecondEntryStartsOver() {
        SetPinCodeActivity screen = Robolectric.setupActivity(SetPinCodeActivity.class);
        enter(screen, 3, 0, 5, 1);
        // Only the last digit differs (1 against 2), which is enough to reject the confirmation.
        enter(screen, 3, 0, 5, 2);
        assertEquals(screen.getString(R.string.wrong_password),
                ((TextView) screen.findViewById(R.id.tv_passcode)).getText());
        assertEquals("NEXT", ((Button) screen.findViewById(R.id.okBtn)).getText());
        assertFalse(screen.isFinishing());
        // A rejected confirmation writes no key at all.
        assertFalse(screen.getSharedPreferences("AUTHENTICATION_FILE_NAME", 0).contains("firstSeekBar"));

        // After a mismatch, the next entry counts as a new first entry, so the confirm prompt
        // comes back.
        enter(screen, 1, 1, 1, 1);
        assertEquals("Select Pattern Again", ((TextView) screen.findViewById(R.id.tv_passcode)).getText());
    }
}
