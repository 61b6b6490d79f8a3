package k2;

import android.app.Activity;
import android.content.Context;

import i1.l_2;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad. Loading always hands the callback an
 * ad; showing it shows nothing and reports shown, then dismissed.
 */
public class a_2 {
    public final String adUnitId;
    public l_2 screenCallback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, a2.e_2 request, b_2 callback) {
        callback.g(new a_2(adUnitId));
    }

    public void c(l_2 screenCallback) {
        this.screenCallback = screenCallback;
    }

    public void e(Activity activity) {
        if (screenCallback != null) {
            screenCallback.h();
            screenCallback.d();
        }
    }
}
