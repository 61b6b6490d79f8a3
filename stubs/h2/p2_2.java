package h2;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's background initialization task. */
public class p2_2 implements Runnable {
    public final s2_2 initializer;
    public final Context context;

    public p2_2(s2_2 initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.d(context);
    }
}
