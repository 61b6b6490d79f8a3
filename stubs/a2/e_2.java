package a2;

import h2.k2_2;

/** Stand-in for the Google Mobile Ads SDK's ad request: holds the request data it was built with. */
public class e_2 {
    public final k2_2 a;

    public e_2(a_2 builder) {
        this.a = new k2_2();
    }

    /** Stand-in for the ad request builder. */
    public static class a_2 {
    }
}
