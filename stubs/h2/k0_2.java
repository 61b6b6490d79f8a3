package h2;

import android.os.RemoteException;

import app.provider.gf;

/** Stand-in for the Google Mobile Ads SDK's ad manager: keeps what it is handed and serves no ad. */
public class k0_2 {
    public h4_2 orientation;
    public gf listener;
    public k2_2 request;

    public void t3(h4_2 orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void Q2(gf listener) throws RemoteException {
        this.listener = listener;
    }

    public void n3(k2_2 request) throws RemoteException {
        this.request = request;
    }
}
