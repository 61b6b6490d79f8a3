package y2;

import android.content.Context;

import s3.g_2;
import z2.k_2;

/** Stand-in for Google Play services' API client: a submitted call becomes a task; no service is reached. */
public class c_2<O> {
    public c_2(Context context, y2.a_2<O> api, O options, a_2 settings) {
    }

    public <T> g_2<T> c(int methodKey, k_2<?, T> call) {
        return new g_2<>(methodKey, call);
    }

    /** Stand-in for the client's settings. */
    public static class a_2 {
        public static final a_2 b = new a_2();
    }
}
