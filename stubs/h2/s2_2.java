package h2;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.provider.xt;

/**
 * Stand-in for the Google Mobile Ads SDK's shared initializer. The caller does the locking and
 * sets c; d(Context) finishes initialization and calls every queued listener with a status.
 */
public class s2_2 {
    public static final s2_2 instance = new s2_2();

    public final Object a = new Object();
    public final List<f2.b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingsManager f;
    public final Object g = new Object();

    public static s2_2 b() {
        return instance;
    }

    public f2.a_2 a() {
        return new f2.a_2(d);
    }

    /** Makes the settings manager once. */
    public void e(Context context) throws RemoteException {
        if (f == null) {
            f = new SettingsManager();
        }
    }

    public void d(Context context) {
        List<f2.b_2> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (f2.b_2 listener : listeners) {
            listener.a(a());
        }
    }

    /** Keeps what it is handed; no service is behind it. */
    public static class SettingsManager {
        public r2_2 callback;
        public xt responseHolder;

        public void z1(r2_2 callback) throws RemoteException {
            this.callback = callback;
        }

        public void g2(xt responseHolder) throws RemoteException {
            this.responseHolder = responseHolder;
        }
    }
}
