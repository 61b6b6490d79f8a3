package h2;

/** Stand-in for the Google Mobile Ads SDK's app open ad size. */
public class b4_2 {
    public static b4_2 c() {
        return new b4_2();
    }
}
