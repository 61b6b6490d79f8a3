package y2;

/** Stand-in for Google Play services' API descriptor. */
public class a_2<O> {
    public a_2(String name, Object clientBuilder, f_2 clientKey) {
    }

    /** Stand-in for the API's client key. */
    public static class f_2 {
    }
}
