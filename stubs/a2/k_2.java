package a2;

/** Stand-in for the Google Mobile Ads SDK's load error; b is its message. */
public class k_2 extends a_2 {
    public k_2(int code, String message) {
        super(code, message);
    }
}
