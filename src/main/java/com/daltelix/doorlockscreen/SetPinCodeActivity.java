/*
 * Provides a screen for setting a four-part passcode with seek bars, over a door background chosen
 * by theme. onCreate starts an interstitial load through InterstitialLoadCallback and picks
 * matching left and right door images from the bg_image preference. It also registers this
 * activity as listener on all four seek bars, so any movement plays a click sound. Saving is
 * handled by PatternButtonClickListener, which receives the four bars and the button.
 */
package com.daltelix.doorlockscreen;

import a2.e_2;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import doorlock.ui.listeners.InterstitialLoadCallback;
import doorlock.ui.listeners.PatternButtonClickListener;

public class SetPinCodeActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    public MediaPlayer clickSound;
    public SharedPreferences authPreferences;
    public k2.a_2 interstitialAd;
    /**
     * This array runs parallel to rightDoorImages: one index picks the left and right halves of
     * the same theme. Both arrays hold 18 entries, indices 0 to 17.
     */
    public final Integer[] leftDoorImages = new Integer[] {
            Integer.valueOf(R.drawable.left_01),
            Integer.valueOf(R.drawable.left_02),
            Integer.valueOf(R.drawable.left_03),
            Integer.valueOf(R.drawable.left_04),
            Integer.valueOf(R.drawable.left_05),
            Integer.valueOf(R.drawable.left_06),
            Integer.valueOf(R.drawable.left_07),
            Integer.valueOf(R.drawable.left_08),
            Integer.valueOf(R.drawable.left_09),
            Integer.valueOf(R.drawable.left_10),
            Integer.valueOf(R.drawable.left_11),
            Integer.valueOf(R.drawable.left_12),
            Integer.valueOf(R.drawable.left_13),
            Integer.valueOf(R.drawable.left_14),
            Integer.valueOf(R.drawable.left_15),
            Integer.valueOf(R.drawable.left_16),
            Integer.valueOf(R.drawable.left_17),
            Integer.valueOf(R.drawable.left_18)
    };
    public final int[] passcode = new int[] {0, 0, 0, 0};
    public TextView passcodeText;
    public boolean firstEntryStored;
    public final Integer[] rightDoorImages = new Integer[] {
            Integer.valueOf(R.drawable.right_01),
            Integer.valueOf(R.drawable.right_02),
            Integer.valueOf(R.drawable.right_03),
            Integer.valueOf(R.drawable.right_04),
            Integer.valueOf(R.drawable.right_05),
            Integer.valueOf(R.drawable.right_06),
            Integer.valueOf(R.drawable.right_07),
            Integer.valueOf(R.drawable.right_08),
            Integer.valueOf(R.drawable.right_09),
            Integer.valueOf(R.drawable.right_10),
            Integer.valueOf(R.drawable.right_11),
            Integer.valueOf(R.drawable.right_12),
            Integer.valueOf(R.drawable.right_13),
            Integer.valueOf(R.drawable.right_14),
            Integer.valueOf(R.drawable.right_15),
            Integer.valueOf(R.drawable.right_16),
            Integer.valueOf(R.drawable.right_17),
            Integer.valueOf(R.drawable.right_18)

    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_changepin);

        e_2.a_2 builder = new e_2.a_2();
        e_2 request = new e_2(builder);

        // The load starts before the rest of the layout is wired up. InterstitialLoadCallback
        // receives this activity.
        k2.a_2.b(this,
                getResources().getString(R.string.interstitial_id),
                request,
                new InterstitialLoadCallback(this));

        // Passcode data uses its own preference file, separate from the default preferences read
        // below for the theme.
        this.authPreferences = getSharedPreferences("AUTHENTICATION_FILE_NAME", MODE_PRIVATE);

        Button saveBtn = findViewById(R.id.okBtn);

        ImageView leftDoor = findViewById(R.id.leftDoorPartSett);
        ImageView rightDoor = findViewById(R.id.rightDoorPartSett);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to 0. A stored value must be 0 to 17, or the array lookups below throw
        // ArrayIndexOutOfBoundsException. For example, bg_image 4 selects left_05 and right_05.
        int theme = preferences.getInt("bg_image", 0);

        leftDoor.setBackgroundResource(this.leftDoorImages[theme]);
        rightDoor.setBackgroundResource(this.rightDoorImages[theme]);

        SeekBar pinCode = findViewById(R.id.seekBar1);
        SeekBar pinCode2 = findViewById(R.id.seekBar2);
        SeekBar pinCode3 = findViewById(R.id.seekBar3);
        SeekBar pinCode4 = findViewById(R.id.seekBar4);

        // One listener serves all four bars. It only plays the sound and never checks which
        // seekBar changed.
        pinCode.setOnSeekBarChangeListener(this);
        pinCode2.setOnSeekBarChangeListener(this);
        pinCode3.setOnSeekBarChangeListener(this);
        pinCode4.setOnSeekBarChangeListener(this);

        // MediaPlayer.create returns null if the player cannot be created. The null checks in
        // onProgressChanged and onDestroy allow for that.
        this.clickSound = MediaPlayer.create(this, R.raw.click);
        this.passcodeText = findViewById(R.id.tv_passcode);

        saveBtn.setOnClickListener(
                new PatternButtonClickListener(
                        this,
                        pinCode,
                        pinCode2,
                        pinCode3,
                        pinCode4,
                        saveBtn));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.clickSound != null) {
            // Runs after super.onDestroy. The field still refers to the released player
            // afterwards.
            this.clickSound.release();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so a progress change made in code also plays the click.
        if(this.clickSound != null) {
            // While the sound is playing, new progress changes are ignored instead of restarting
            // it. A fast drag therefore produces one click at a time, not overlapping ones.
            if(!this.clickSound.isPlaying()) {
                this.clickSound.start();
            }

        }
    }

    /**
     * The start of a touch needs no handling, since the sound is triggered only by progress
     * changes.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Likewise, the end of a touch needs no handling.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
