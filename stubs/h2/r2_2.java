package h2;

/** Stand-in for the Google Mobile Ads SDK's initialization callback of one initializer. */
public class r2_2 {
    public r2_2(s2_2 initializer) {
    }
}
