package s3;

import z2.k_2;

/** Stand-in for Google Play services' task: names the call it was made for. */
public class g_2<T> {
    public final int methodKey;
    public final k_2<?, T> call;

    public g_2(int methodKey, k_2<?, T> call) {
        this.methodKey = methodKey;
        this.call = call;
    }
}
