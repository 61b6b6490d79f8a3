package f2;

/** Stand-in for the Google Mobile Ads SDK's initialization listener. */
public interface b_2 {
    void a(a_2 status);
}
