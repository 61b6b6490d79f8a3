package k2;

/** Stand-in for the Google Mobile Ads SDK's interstitial load callback. */
public abstract class b_2 {
    /** Failed to load. */
    public void e(a2.k_2 loadError) {
    }

    /** Loaded. */
    public void g(Object loadedAd) {
    }
}
