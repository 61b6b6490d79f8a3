/*
 * Reacts to the interstitial ad's show, dismiss and failure events for the pin setup screen,
 * reaching that screen through the load callback that created this listener.
 */
package doorlock.ui.listeners;

import android.app.Activity;
import android.util.Log;

public class InterstitialAdListener extends i1.l_2 {
    public final InterstitialLoadCallback owner;

    @Override
    public void h() {
        // Clearing the reference once the ad is shown means a later pattern save finds no ad and
        // finishes the screen directly.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    public InterstitialAdListener(InterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void d() {
        Log.d("TAG", "The ad was dismissed.");
        // The pattern was already saved before the ad was shown, so dismissing the ad reports
        // success to the caller and closes the screen.
        owner.activity.setResult(Activity.RESULT_OK);
        owner.activity.finish();
    }

    @Override
    public void f(a2.a_2 adError) {
        // Only logs here, so the screen stays open.
        Log.d("TAG", "The ad failed to show.");
    }
}
