package a2;

/** Stand-in for the Google Mobile Ads SDK's ad error; b is its message. */
public class a_2 {
    public final String b;

    public a_2(int code, String message) {
        this.b = message;
    }
}
