package h2;

/** Stand-in for the Google Mobile Ads SDK's app open ad orientation. */
public class h4_2 {
    public final int orientation;

    public h4_2(int orientation) {
        this.orientation = orientation;
    }
}
