/*
 * Runs the same load sequence as the inline branch of AppOpenAdLoader.load, packaged as a Runnable
 * so it can go to an executor. The constructor captures every argument. run then does four steps
 * in order: it builds a k0_2 manager through g_2, sets the orientation unless adType is 3,
 * attaches the callback wrapped in gf, and submits a request built from adRequest.a.
 */
package ads.appopen;

import a2.e_2;

import android.content.Context;
import android.os.RemoteException;

import h2.a4_2;
import h2.b4_2;
import h2.g_2;
import h2.h4_2;
import h2.k0_2;
import h2.k2_2;
import h2.n_2;
import h2.p_2;

import app.provider.dy;
import app.provider.gf;
import app.provider.m30;
import app.provider.xt;

import java.util.Objects;

public final class AppOpenAdLoadTask implements Runnable {

    // Loads the app open ad off the calling thread.
    @Override
    public final void run() {
        try {
            k2_2 adRequestData = adRequest.a;
            xt responseHolder = new xt();
            a4_2 requestFactory = a4_2.a;

            try {
                b4_2 adConfig = b4_2.c();
                n_2 adManagerFactory = p_2.f.b;
                Objects.requireNonNull(adManagerFactory);
                k0_2 adManager = (k0_2) new g_2(adManagerFactory, context, adConfig, adUnitId, responseHolder)
                            .d(context, false);

                // If no manager is returned, the load is skipped and this method never hands the
                // callback to anything.
                if (adManager != null) {
                    // A value of 3 leaves t3 uncalled. Any other value is wrapped in h4_2 and
                    // passed to t3.
                    if (adType != 3) {
                        adManager.t3(new h4_2(adType));
                    }
                    adManager.Q2(new gf(callback, adUnitId));
                    adManager.n3(requestFactory.a(context, adRequestData));
                }
            } catch (RemoteException e) {
                m30.i("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            // This catch sits outside the RemoteException block, so it also covers the setup steps
            // above. An IllegalStateException from any of them is reported through dy with the tag
            // AppOpenAd.load instead of reaching the executor.
            dy.b(context).a(e, "AppOpenAd.load");
        }
    }

    public final String adUnitId;

    public final Context context;

    public final e_2 adRequest;

    public final int adType;

    public final AppOpenAdLoader.LoadCallback callback;

    public AppOpenAdLoadTask(
            Context context,
            String adUnitId,
            e_2 adRequest,
            int adType,
            AppOpenAdLoader.LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.adType = adType;
        this.callback = callback;
    }
}
