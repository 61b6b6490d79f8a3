/*
 * Defines an abstract app open ad with a static entry point for loading it. load checks its
 * arguments and the calling thread. It then either hands the work to AppOpenAdLoadTask on the
 * e30.b executor or runs the identical sequence inline. Subclasses supply getResponse and show.
 */
package ads.appopen;

import a2.e_2;

import a3.m;

import android.app.Activity;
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
import h2.r_2;

import i1.l_2;

import app.provider.dk;
import app.provider.e30;
import app.provider.gf;
import app.provider.m30;
import app.provider.nl;
import app.provider.xt;

import java.util.Objects;

public abstract class AppOpenAdLoader {
    /**
     * Callers extend this empty l_2 subclass. Q2 receives it wrapped in gf together with the ad
     * unit ID.
     */
    public static abstract class LoadCallback extends l_2 {

    }

    public abstract a2.p_2 getResponse();

    public abstract void show(Activity activity);

    @Deprecated
    public static void load(
            final Context context,
            final String adUnitId,
            final e_2 adRequest,
            final int orientation,
            final LoadCallback loadCallback) {
        m.f(context, "Context cannot be null.");
        m.f(adUnitId, "adUnitId cannot be null.");
        // This check runs after the two null checks. So a null context or ad unit ID fails before
        // the thread is checked.
        m.c("#008 Must be called on the main UI thread.");
        // Runs before the flag check below, which reads dk.G8.
        dk.c(context);
        // Load on a background executor when both flags allow it.
        if ((Boolean) nl.d.e()
                && (Boolean) r_2.d.c.a(dk.G8)) {
            e30.b.execute(
                    new AppOpenAdLoadTask(context, adUnitId, adRequest, orientation, loadCallback));
        } else {
            k2_2 adRequestData = adRequest.a;
            xt responseHolder = new xt();
            a4_2 requestFactory = a4_2.a;

            try {
                b4_2 adConfig = b4_2.c();
                n_2 adManagerFactory = p_2.f.b;
                Objects.requireNonNull(adManagerFactory);
                k0_2 adManager = (k0_2) new g_2(adManagerFactory, context, adConfig, adUnitId, responseHolder)
                            .d(context, false);

                if (adManager != null) {
                    // Same rule as in the task: orientation 3 means no h4_2 is passed to t3.
                    if (orientation != 3) {
                        adManager.t3(new h4_2(orientation));
                    }
                    adManager.Q2(new gf(loadCallback, adUnitId));
                    adManager.n3(requestFactory.a(context, adRequestData));
                }
            } catch (RemoteException e) {
                // A RemoteException is only logged. Unlike the task, this branch does not catch
                // IllegalStateException, so it reaches the caller.
                m30.i("#007 Could not call remote method.", e);
            }
        }
    }
}
