package a2;

/** Stand-in for the Google Mobile Ads SDK's ad size. */
public class f_2 {
    public static final f_2 h = new f_2();
}
