/*
 * Builds a settings screen. It shows the current lock and sound states, places an ad view in
 * adLayoutSetting and attaches a listener to each row. Three result launchers are registered in
 * field initializers, and each callback receives this activity. The ad view is called on pause,
 * resume and destroy, so its lifecycle follows the activity's.
 */
package com.daltelix.doorlockscreen;

import a2.e_2;
import a2.f_2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.daltelix.doorlockscreen.service.LockScreenService;

import androidx.appcompat.app.AppCompatActivity;

import handlers.PageClickListener;

import doorlock.ui.listeners.DeveloperPageClickListener;
import doorlock.ui.listeners.LockPreferences;
import doorlock.ui.listeners.LockToggleClickListener;
import doorlock.ui.listeners.PatternChangeCallback;
import doorlock.ui.listeners.PatternLockEnableCallback;
import doorlock.ui.listeners.PinCodeClickListener;
import doorlock.ui.listeners.SetPasswordClickListener;
import listeners.ShareAppClickListener;
import doorlock.ui.listeners.SoundToggleClickListener;
import doorlock.ui.listeners.ThemeChangedResultCallback;
import doorlock.ui.listeners.ThemeClickListener;

public class LockSettingPreference extends AppCompatActivity {
    public a2.h_2 adView;
    /**
     * Set to this activity in onCreate, and null before that.
     */
    public Context context;

    public ImageView lockCheckBox;

    /**
     * Registering in a field initializer happens during construction. The AndroidX result API
     * requires registration before the activity reaches STARTED, and calling it later throws.
     * PatternLockEnableCallback handles the result of whatever launches through this launcher.
     */
    public ActivityResultLauncher<Intent> enableLockLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new PatternLockEnableCallback(this));

    /**
     * Registered at construction for the same reason as enableLockLauncher. PatternChangeCallback
     * receives this activity.
     */
    public ActivityResultLauncher<Intent> changePasscodeLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new PatternChangeCallback(this));

    /**
     * Registered at construction like the other launchers. ThemeChangedResultCallback receives
     * this activity.
     */
    public ActivityResultLauncher<Intent> themeLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ThemeChangedResultCallback(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;

        setContentView(R.layout.lock_prefs);

        // The view gets its size from f_2.h and its unit ID from R.string.banner_id before it is
        // added to the layout.
        this.adView = new a2.h_2(this);
        this.adView.setAdSize(f_2.h);
        this.adView.setAdUnitId(getResources().getString(R.string.banner_id));

        LinearLayout linearLayout = findViewById(R.id.adLayoutSetting);
        linearLayout.addView(this.adView);

        // Nothing is set on the builder, so the request carries only the builder's defaults.
        e_2.a_2 adRequestBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(adRequestBuilder);

        // The request is passed only after the view is attached to adLayoutSetting.
        this.adView.b(adRequest);

        RelativeLayout relativeLayout = findViewById(R.id.lockPinBar);

        this.lockCheckBox = findViewById(R.id.lockerPinCheckBox);
        // When the lock is enabled but LockScreenService.isRunning is false, the service is started
        // again from here. On API 26 and above the start goes through
        // ContextCompat.startForegroundService instead of startService.
        if(LockPreferences.getLockEnabled(this)) {

            // The lock state is shown as the check box's background, while the sound row below
            // sets the same drawables as an image.
            this.lockCheckBox.setBackgroundResource(R.drawable.check_box);
            if(!LockScreenService.isRunning) {

                Intent intent = new Intent(this, LockScreenService.class);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(this, intent);
                }
                else {
                    startService(intent);
                }

            }

        }
        else {
            this.lockCheckBox.setBackgroundResource(R.drawable.uncheck_box);
        }

        // The listener is on the whole lockPinBar row, so a tap anywhere on it, not only on
        // lockCheckBox, reaches LockToggleClickListener.
        relativeLayout.setOnClickListener(new LockToggleClickListener(this));

        LinearLayout pinBar = findViewById(R.id.setPinBar);

        pinBar.setOnClickListener(new PinCodeClickListener(this));

        RelativeLayout soundBar = findViewById(R.id.soundBar);

        ImageView soundImage = findViewById(R.id.sound_off_on);
        // The initial image reflects the stored sound setting. After that,
        // SoundToggleClickListener receives soundImage along with the activity.
        if(!LockPreferences.isSoundEnabled(this)) {
            soundImage.setImageResource(R.drawable.uncheck_box);
        }
        else {
            soundImage.setImageResource(R.drawable.check_box);
        }

        soundBar.setOnClickListener(new SoundToggleClickListener(this, soundImage));

        LinearLayoutCompat defaultButton = findViewById(R.id.default_lock);

        defaultButton.setOnClickListener(new SetPasswordClickListener(this));

        LinearLayoutCompat shareAppButton = findViewById(R.id.shareApp);

        shareAppButton.setOnClickListener(new ShareAppClickListener(this));

        LinearLayoutCompat moreAppButton = findViewById(R.id.moreApp);

        moreAppButton.setOnClickListener(new DeveloperPageClickListener(this));

        LinearLayoutCompat privacyButton = findViewById(R.id.privacy);

        // Argument 1 selects which page PageClickListener handles for the privacy row.
        privacyButton.setOnClickListener(new PageClickListener(this, 1));

        LinearLayout themeBarButton = findViewById(R.id.skullBGBar);

        themeBarButton.setOnClickListener(new ThemeClickListener(this));
    }

    @Override
    public void onDestroy() {
        // adView is assigned in onCreate. The null check covers an activity destroyed before that
        // assignment ran.
        if(this.adView != null) {
            // Called before super.onDestroy, while the activity's own teardown has not yet run.
            this.adView.a();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(this.adView != null) {
            // Called after super.onPause. In onResume, d is likewise called only after
            // super.onResume.
            this.adView.c();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if(this.adView != null) {
            this.adView.d();
        }

    }
}
