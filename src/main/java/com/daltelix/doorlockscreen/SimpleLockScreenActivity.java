/*
 * Shows a door-themed lock screen by inflating a layout into a root view and adding it to the
 * WindowManager as an overlay, with the window type and flags chosen by API level. onCreate loads
 * the door images from the "bg_image" preference and the four-part passcode from
 * "AUTHENTICATION_FILE_NAME", and wires four seek bars to this activity. onProgressChanged records
 * each bar's value, and onStopTrackingTouch compares all four against the saved values. A match
 * plays the door animations and the shared door sound, and the end of the left animation finishes
 * the activity, so onDestroy sees a nonzero unlockCount, removes the overlay and sets
 * MyApplication.initializeAds. onResume registers a clock tick receiver that keeps the time and
 * date text current, and onPause unregisters it.
 */
package com.daltelix.doorlockscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.daltelix.doorlockscreen.service.LockNotificationListening;

import doorlock.ui.listeners.LockPreferences;
import doorlock.ui.listeners.ThemeAreaClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import receiver.ClockTickReceiver;

public class SimpleLockScreenActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    public RelativeLayout rootLayout;
    public WindowManager windowManager;
    public ClockTickReceiver clockTickReceiver;
    /**
     * Static reference to the most recently created instance, set in onCreate and reachable
     * without holding this object.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity currentActivity;
    public TextView timeText;
    public TextView dateText;
    public ImageView leftDoor;
    public ImageView rightDoor;
    /**
     * Incremented only when the left door animation ends; onDestroy treats zero as closed without
     * unlocking.
     */
    public int unlockCount = 0;
    public LinearLayout seekBarLayout;
    public Animation leftDoorAnimation;
    public Animation rightDoorAnimation;
    public TextView passcodeText;
    /**
     * Indexed by the same "bg_image" preference as rightDoorImages, so both arrays must keep the
     * same length and order; with 18 entries, any stored value outside 0..17 throws in onCreate.
     */
    public final Integer[] leftDoorImages = {    R.drawable.left_01,    R.drawable.left_02,     R.drawable.left_03,    R.drawable.left_04,    R.drawable.left_05,    R.drawable.left_06,    R.drawable.left_07,    R.drawable.left_08,    R.drawable.left_09,
            R.drawable.left_10,    R.drawable.left_11,    R.drawable.left_12,    R.drawable.left_13,    R.drawable.left_14,    R.drawable.left_15,    R.drawable.left_16,    R.drawable.left_17,    R.drawable.left_18};
    public final Integer[] rightDoorImages = {    R.drawable.right_01,    R.drawable.right_02,    R.drawable.right_03,    R.drawable.right_04,    R.drawable.right_05,    R.drawable.right_06,    R.drawable.right_07,    R.drawable.right_08,    R.drawable.right_09,
            R.drawable.right_10,    R.drawable.right_11,    R.drawable.right_12,    R.drawable.right_13,    R.drawable.right_14,    R.drawable.right_15,    R.drawable.right_16,    R.drawable.right_17,    R.drawable.right_18};
    /**
     * Filled from preferences in onCreate; a missing key stays 0, so with nothing stored the code
     * is four zeros and bars left at zero already match.
     */
    public final int[] savedPasscode = {0, 0, 0, 0};
    /**
     * One slot per seek bar, written by onProgressChanged and compared element by element in
     * onStopTrackingTouch.
     */
    public final int[] enteredPasscode = {0, 0, 0, 0};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params;
        // M through N use TYPE_TOAST with keyguard dismissal, O alone uses
        // TYPE_APPLICATION_OVERLAY with show-when-locked, O_MR1 and later keep only
        // layout-in-screen, and anything below M uses TYPE_SYSTEM_ERROR.
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_TOAST, WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Lets the overlay extend into the display cutout along the short edges.
            params.layoutInDisplayCutoutMode |= WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // On O the orientation is left unspecified; every other level is locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) { 
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The overlay is added through this application-context WindowManager, so onDestroy must
        // remove it through the same manager.
        this.windowManager = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        this.rootLayout = new RelativeLayout(getBaseContext());
        getWindow().setAttributes(params);
        getWindow().setNavigationBarColor(Color.BLACK);
        // The lock screen is shown as an overlay window on top of everything else
        View.inflate(this, R.layout.simple_lock, this.rootLayout);
        // The same params object is applied both to this activity's window and to the overlay
        // view.
        this.windowManager.addView(this.rootLayout, params);
        currentActivity = this;
        this.unlockCount = 0;
        this.timeText = this.rootLayout.findViewById(R.id.tvTime);
        this.dateText = this.rootLayout.findViewById(R.id.tvDate);
        this.leftDoor = this.rootLayout.findViewById(R.id.leftDoorPart);
        this.rightDoor = this.rootLayout.findViewById(R.id.rightDoorPart);
        this.leftDoorAnimation = AnimationUtils.loadAnimation(this, R.anim.animationleft);
        this.rightDoorAnimation = AnimationUtils.loadAnimation(this, R.anim.animationright);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Default 0 selects the first door image pair when no theme has been stored.
        int key = prefs.getInt("bg_image", 0);
        this.leftDoor.setBackgroundResource(leftDoorImages[key]);
        this.rightDoor.setBackgroundResource(rightDoorImages[key]);

        // The player lives in a static field shared across lock screen instances; it is created
        // only once while sound is enabled and then reused.
        if ((LockPreferences.isSoundEnabled(this)) && (Constant.doorSound == null)) {
            Constant.doorSound = MediaPlayer.create(this, R.raw.door_sound); 
        } 
        ImageView theme_btn = rootLayout.findViewById(R.id.simpleThemeIconBtn);
        theme_btn.setOnClickListener(new ThemeAreaClickListener(SimpleLockScreenActivity.this));

        // These key names must match those written when the passcode is saved, including
        // "thirldSeekBar" exactly as spelled.
        SharedPreferences authPreferences = this.getSharedPreferences("AUTHENTICATION_FILE_NAME", MODE_PRIVATE);
        savedPasscode[0] = authPreferences.getInt("firstSeekBar", 0);
        savedPasscode[1] = authPreferences.getInt("secondSeekBar", 0);
        savedPasscode[2] = authPreferences.getInt("thirldSeekBar", 0);
        savedPasscode[3] = authPreferences.getInt("fourSeekBar", 0);

        this.seekBarLayout = rootLayout.findViewById(R.id.seekBarBGView);
        SeekBar sb1 = rootLayout.findViewById(R.id.seekBar1);
        SeekBar sb2 = rootLayout.findViewById(R.id.seekBar2);
        SeekBar sb3 = rootLayout.findViewById(R.id.seekBar3);
        SeekBar sb4 = rootLayout.findViewById(R.id.seekBar4);
        passcodeText = rootLayout.findViewById(R.id.tv_passcode);

        sb1.setOnSeekBarChangeListener(this);
        sb2.setOnSeekBarChangeListener(this);
        sb3.setOnSeekBarChangeListener(this);
        sb4.setOnSeekBarChangeListener(this);

        // Only the left animation has a listener, so its end decides when the activity finishes;
        // the right one is started at the same moment in onStopTrackingTouch.
        leftDoorAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationRepeat(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                unlockCount += 1; 
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {

            // A zero count means the screen was destroyed without the door animation finishing.
            if(unlockCount == 0){
                MyApplication.initializeAds = true;
            } else {
                MyApplication.initializeAds = false;
            }

            // If this or any later step throws, the exception is only printed and the remaining
            // steps of the block are skipped.
            this.windowManager.removeView(this.rootLayout);  
            this.rootLayout.removeAllViews();

            // Only a player that is still playing is reset; one that finished on its own is left
            // as it is.
            if ((Constant.doorSound != null) && (Constant.doorSound.isPlaying())) {
                Constant.doorSound.stop();
                // A stopped player must be prepared again before the next lock screen starts it.
                Constant.doorSound.prepare();

            } 

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the receiver that onResume registered; onResume creates a new one on each call,
        // so each resume is paired with this unregister.
        if (this.clockTickReceiver != null) {
            unregisterReceiver(this.clockTickReceiver);
        }
        MyApplication.initializeAds = true;
        // Bring the lock screen back to the front unless the service allows leaving it
        if (!LockNotificationListening.allowBackground) {
            ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            // Moves this task back to the front on every pause, keeping the lock screen in view
            // while the flag is false.
            activityManager.moveTaskToFront(getTaskId(), 0);
        }
    }

    @Override
    public void onResume() {
        MyApplication.initializeAds = true;
        // Fills the text at once so it is right before the first minute tick: 24-hour "HH:mm" for
        // the time, and the full weekday name, a comma, the two-digit day and the short month name
        // for the date.
        if ((this.timeText != null) && (this.dateText != null)) {
            Calendar now = Calendar.getInstance();
            SimpleDateFormat s = new SimpleDateFormat("HH:mm");
            this.timeText.setText(s.format(now.getTime()));
            String d = new SimpleDateFormat("dd MMM").format(new Date());
            SimpleDateFormat dd = new SimpleDateFormat("EEEE");
            Calendar c = Calendar.getInstance();
            String day = dd.format(c.getTime());
            String result = day + ", " + d;
            this.dateText.setText(result);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        this.clockTickReceiver = new ClockTickReceiver(this.timeText, this.dateText);
        // ACTION_TIME_TICK is delivered once a minute, and only to receivers registered in code,
        // which is why the receiver is registered here.
        registerReceiver(this.clockTickReceiver, filter);
        super.onResume();
    }


     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
         // For the back key the default handling in super.onKeyDown is skipped; every other key
         // goes through it.
         if (keyCode == KeyEvent.KEYCODE_BACK) {
             return false;
         }
         return super.onKeyDown(keyCode, event);
     }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        switch (seekBar.getId()) {
            case R.id.seekBar1:
                enteredPasscode[0] = progress;
                break;
            case R.id.seekBar2:
                enteredPasscode[1] = progress;
                break;
            case R.id.seekBar3:
                enteredPasscode[2] = progress;
                break;
            case R.id.seekBar4:
                enteredPasscode[3] = progress;
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Runs after any one bar is released, so the check uses the latest value of every bar, not
     * only the one just moved.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Unlock once all four seek bars match the saved passcode
        if (savedPasscode[0] == enteredPasscode[0]
                && savedPasscode[1] == enteredPasscode[1]
                && savedPasscode[2] == enteredPasscode[2]
                && savedPasscode[3] == enteredPasscode[3]) {
            // Both doors animate together, and the left animation's listener finishes the activity
            // when it ends.
            this.leftDoor.startAnimation(this.leftDoorAnimation);
            this.rightDoor.startAnimation(this.rightDoorAnimation);
            try {
                this.seekBarLayout.setVisibility(View.INVISIBLE);
                // Null when sound is disabled or the player was never created; a player that is
                // already playing is not restarted.
                if (Constant.doorSound != null) {
                    if (!Constant.doorSound.isPlaying()) {
                        Constant.doorSound.start();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            leftDoor.setVisibility(View.GONE);
            rightDoor.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            dateText.setVisibility(View.GONE);
        } else {
            // This method never clears the message, not even on a later match.
            passcodeText.setText(getString(R.string.wrong_password));
        }
    }
}
