package com.daltelix.doorlockscreen;

import android.media.MediaPlayer;

/**
 * State shared by every lock screen instance.
 */
public class Constant {
    // The door sound is created once and reused by later lock screens.
    public static MediaPlayer doorSound;
}
