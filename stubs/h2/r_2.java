package h2;

import app.provider.nl;

/** Stand-in for the Google Mobile Ads SDK's flag store: a flag reads false unless a caller sets it. */
public class r_2 {
    public static final r_2 d = new r_2();

    public final FlagReader c = new FlagReader();

    public static class FlagReader {
        public Object a(nl flag) {
            return flag.e();
        }
    }
}
