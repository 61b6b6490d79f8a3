package a2;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's banner ad view. */
public class h_2 extends j_2 {
    public f_2 adSize;
    public String adUnitId;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
