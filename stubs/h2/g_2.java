package h2;

import android.content.Context;
import android.os.RemoteException;

import app.provider.xt;

/** Stand-in for the Google Mobile Ads SDK's ad manager builder. */
public class g_2 {
    public final n_2 factory;

    public g_2(n_2 factory, Context context, b4_2 adSize, String adUnitId, xt responseHolder) {
        this.factory = factory;
    }

    public Object d(Context context, boolean unused) throws RemoteException {
        factory.last = new k0_2();
        return factory.last;
    }
}
