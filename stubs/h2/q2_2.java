package h2;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's second background initialization task. */
public class q2_2 extends p2_2 {
    public q2_2(s2_2 initializer, Context context) {
        super(initializer, context, 1);
    }
}
