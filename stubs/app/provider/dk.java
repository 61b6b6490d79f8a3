package app.provider;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's flag definitions. */
public class dk {
    public static final nl F8 = new nl();
    public static final nl G8 = new nl();

    /** Loads the flags for this context; the stand-in keeps its defaults. */
    public static void c(Context context) {
    }
}
