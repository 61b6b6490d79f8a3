package z2;

/** Stand-in for Google Play services' task API call. */
public class k_2<A, T> {
    public final Object remoteCall;
    public final boolean autoResolveMissingFeatures;
    public final x2.d_2[] features;

    public k_2(Object remoteCall, boolean autoResolveMissingFeatures, x2.d_2[] features) {
        this.remoteCall = remoteCall;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.features = features;
    }

    /** Builder: a the remote call, b auto-resolve, c the features. */
    public static class a_2<A, T> {
        public Object a;
        public boolean b = true;
        public x2.d_2[] c;

        public k_2<A, T> a() {
            return new k_2<>(a, b, c);
        }
    }
}
