package h2;

/** Stand-in for the Google Mobile Ads SDK's ad manager factory; it keeps the last manager it made. */
public class n_2 {
    public k0_2 last;
}
