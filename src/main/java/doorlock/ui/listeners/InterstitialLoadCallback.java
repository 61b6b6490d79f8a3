/*
 * Receives the interstitial load result for the pin setup screen and stores the ad on that screen,
 * or clears the field when loading fails.
 */
package doorlock.ui.listeners;

import android.util.Log;

import com.daltelix.doorlockscreen.SetPinCodeActivity;

public class InterstitialLoadCallback extends k2.b_2 {
    public final SetPinCodeActivity activity;

    @Override
    public void e(a2.k_2 loadError) {
        Log.i("SetPinCodeActivity", loadError.b);
        // A null ad tells PatternButtonClickListener to skip the ad and finish the screen right
        // away.
        activity.interstitialAd = null;
    }

    @Override
    public void g(Object loadedAd) {
        k2.a_2 interstitial = (k2.a_2) loadedAd;
        activity.interstitialAd = interstitial;
        Log.i("SetPinCodeActivity", "onAdLoaded");
        // Attaches an InterstitialAdListener so the dismiss event can later close the screen with
        // RESULT_OK.
        activity.interstitialAd.c(new InterstitialAdListener(this));
    }

    public InterstitialLoadCallback(SetPinCodeActivity activity) {
        super();
        this.activity = activity;
    }
}
