package h2;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's request parcel factory. */
public class a4_2 {
    public static final a4_2 a = new a4_2();

    public k2_2 a(Context context, k2_2 requestData) {
        return requestData;
    }
}
