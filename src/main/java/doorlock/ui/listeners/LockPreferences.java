/*
 * Static helpers that read and write the lock and sound switches in the app's default
 * SharedPreferences.
 */
package doorlock.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LockPreferences {
    public static Boolean getLockEnabled(final Context context) {
        // A fresh install has no stored value, so the lock reads as off.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("LockScreenUnlock", false);
    }

    public static Boolean isSoundEnabled(final Context context) {
        // Sound defaults to on until a value is stored under "_Sound".
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("_Sound", true);
    }

    public static void setLockEnabled(final Context context, final Boolean b) {
        final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putBoolean("LockScreenUnlock", b);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }
}
