/*
 * Registers AppFlagListener with the s2_2 initializer and starts initialization only when no
 * earlier call has started it. The first block, under lock a, picks one of three outcomes. If c is
 * set, initialization is in progress and the listener is just queued. If d is set, the listener
 * gets the current status at once. Otherwise c is set and this call goes on to initialize. The
 * second block, under lock e, configures f and runs d on a background executor or the calling
 * thread, depending on flags.
 */
package com.daltelix.doorlockscreen;

import android.app.Application;
import android.os.RemoteException;

import h2.p2_2;
import h2.q2_2;
import h2.r2_2;
import h2.r_2;
import h2.s2_2;

import app.provider.dk;
import app.provider.e30;
import app.provider.m30;
import app.provider.nl;
import app.provider.xt;

import java.util.Objects;

import doorlock.ui.listeners.AppFlagListener;

public class MyApplication extends Application {
    public static boolean adsInitialized = false;
    public static boolean adsInitializing = false;
    public static boolean initializeAds = false;

    @Override
    public void onCreate() {
        super.onCreate();
        AppFlagListener onStatusListener;
        s2_2 adsInitializer;

        onStatusListener = AppFlagListener.instance;

        adsInitializer = s2_2.b();
        synchronized(adsInitializer.a) {
            if(adsInitializer.c) {
                adsInitializer.b.add(onStatusListener);
                return;
            }
            else {
                if(!adsInitializer.d) {

                    adsInitializer.c = true;
                    adsInitializer.b.add(onStatusListener);
                }
                else {
                    onStatusListener.a(adsInitializer.a());
                    return;
                }
            }
        }

        synchronized(adsInitializer.e) {
            try {
                adsInitializer.e(this);

                // r2_2 and a new xt are given to f before initialization runs. A RemoteException
                // from these calls is only logged, and the code below still runs.
                adsInitializer.f.z1(new r2_2(adsInitializer));
                adsInitializer.f.g2(new xt());

                Objects.requireNonNull(adsInitializer.g);

                Objects.requireNonNull(adsInitializer.g);
            }
            catch(RemoteException remoteException) {
                m30.h("MobileAdsSettingManager initialization failed", remoteException);
            }

            dk.c(this);
            // dk.c(this) runs before these checks. The nl.a flag takes precedence over nl.b, and
            // both paths also require dk.F8.
            if((Boolean) nl.a.e()
                    && (Boolean) r_2.d.c.a(dk.F8)) {

                m30.b("Initializing on bg thread");
                e30.a.execute(new p2_2(adsInitializer, this, 0));
            }
            else if((Boolean) nl.b.e()
                            && (Boolean) r_2.d.c.a(dk.F8)) {

                // Runs q2_2 on e30.b, a different executor from the e30.a used by the first
                // branch.
                e30.b.execute(new q2_2(adsInitializer, this));
            }
                else {

                    m30.b("Initializing on calling thread");
                    // With neither flag set, d(this) runs synchronously inside onCreate while lock
                    // e is held.
                    adsInitializer.d(this);
                }

        }

    }
}
