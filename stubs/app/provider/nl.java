package app.provider;

/** Stand-in for a Google Mobile Ads SDK flag: false unless a caller sets it. */
public class nl {
    public static final nl a = new nl();
    public static final nl b = new nl();
    public static final nl d = new nl();

    public Object value = Boolean.FALSE;

    public Object e() {
        return value;
    }
}
