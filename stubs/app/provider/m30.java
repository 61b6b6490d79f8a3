package app.provider;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's logger. */
public class m30 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
