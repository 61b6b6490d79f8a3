package app.provider;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's crash reporter: logs what it is handed. */
public class dy {
    public static dy b(Context context) {
        return new dy();
    }

    public void a(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
