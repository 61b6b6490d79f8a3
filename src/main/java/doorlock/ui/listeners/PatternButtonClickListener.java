/*
 * Drives the pin setup screen's two-pass pattern entry on four seek bars. A first press copies the
 * four progress values into the activity's passcode array and resets the bars. A second press
 * compares the bars with that array. On a match, the four values are saved to authPreferences, and
 * the screen finishes either at once or after an interstitial ad is dismissed. On a mismatch,
 * entry starts over.
 */
package doorlock.ui.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Toast;

import com.daltelix.doorlockscreen.R;
import com.daltelix.doorlockscreen.SetPinCodeActivity;

/**
 * Two-pass pattern entry using four seek bars. setPinActivity.firstEntryStored marks whether a
 * first entry is already stored.
 */
public final class PatternButtonClickListener implements View.OnClickListener
{
    /**
     * Owns passcode, firstEntryStored, passcodeText, authPreferences and interstitialAd, all of
     * which this listener reads or writes.
     */
    public final SetPinCodeActivity setPinActivity;
    public final SeekBar firstSeekBar;
    public final SeekBar secondSeekBar;
    public final SeekBar thirdSeekBar;
    public final SeekBar fourthSeekBar;
    /**
     * Its label moves between "Done" and "NEXT" to show which pass comes next.
     */
    public final Button actionButton;
    
    // First press stores the pattern, the second press confirms and saves it.
    @Override
    public final void onClick(final View view) {
        if (!setPinActivity.firstEntryStored) {
            setPinActivity.passcode[0] = firstSeekBar.getProgress();
            setPinActivity.passcode[1] = secondSeekBar.getProgress();
            setPinActivity.passcode[2] = thirdSeekBar.getProgress();
            setPinActivity.passcode[3] = fourthSeekBar.getProgress();
            // Resetting the bars to 0 makes the user enter the whole pattern again for the second
            // pass.
            firstSeekBar.setProgress(0);
            secondSeekBar.setProgress(0);
            thirdSeekBar.setProgress(0);
            fourthSeekBar.setProgress(0);
            setPinActivity.firstEntryStored = true;
            setPinActivity.passcodeText.setText("Select Pattern Again");
            actionButton.setText("Done");
            return;
        }
        // Every value must match; e.g. a first pass of 3,1,4,2 and a second of 3,1,4,0 fails on
        // the fourth bar.
        if (firstSeekBar.getProgress() == setPinActivity.passcode[0] && secondSeekBar.getProgress() == setPinActivity.passcode[1] && thirdSeekBar.getProgress() == setPinActivity.passcode[2] && fourthSeekBar.getProgress() == setPinActivity.passcode[3]) {
            final SharedPreferences.Editor edit = setPinActivity.authPreferences.edit();
            edit.putInt("firstSeekBar", setPinActivity.passcode[0]);
            edit.putInt("secondSeekBar", setPinActivity.passcode[1]);
            // The keys are stored exactly as written here, so code that reads them must use the
            // same strings.
            edit.putInt("thirldSeekBar", setPinActivity.passcode[2]);
            edit.putInt("fourSeekBar", setPinActivity.passcode[3]);
            edit.apply();
            final k2.a_2 interstitialAd = setPinActivity.interstitialAd;
            // When an ad is loaded, showing it returns early; InterstitialAdListener then sets
            // RESULT_OK and finishes on dismiss.
            if (interstitialAd != null) {
                interstitialAd.e(setPinActivity);
                return;
            }
            setPinActivity.setResult(Activity.RESULT_OK);
            setPinActivity.finish();
        }
        else {
            // Clearing the flag makes the next press a first pass again, and that pass overwrites
            // the old passcode values.
            setPinActivity.firstEntryStored = false;
            Toast.makeText(setPinActivity.getApplicationContext(), "Pattern Not Match", Toast.LENGTH_LONG).show();
            firstSeekBar.setProgress(0);
            secondSeekBar.setProgress(0);
            thirdSeekBar.setProgress(0);
            fourthSeekBar.setProgress(0);
            setPinActivity.passcodeText.setText(setPinActivity.getString(R.string.wrong_password));
            actionButton.setText("NEXT");
        }
    }
    
    public PatternButtonClickListener(final SetPinCodeActivity setPinActivity, final SeekBar firstSeekBar, final SeekBar secondSeekBar, final SeekBar thirdSeekBar, final SeekBar fourthSeekBar, final Button actionButton) {
        this.setPinActivity = setPinActivity;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
        this.actionButton = actionButton;
    }
}
