package i1;

/** Stand-in for the Google Mobile Ads SDK's full-screen content callback. */
public abstract class l_2 {
    /** Shown. */
    public void h() {
    }

    /** Dismissed. */
    public void d() {
    }

    /** Failed to show. */
    public void f(a2.a_2 adError) {
    }
}
