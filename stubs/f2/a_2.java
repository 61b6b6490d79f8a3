package f2;

/** Stand-in for the Google Mobile Ads SDK's initialization status. */
public class a_2 {
    public final boolean ready;

    public a_2(boolean ready) {
        this.ready = ready;
    }
}
