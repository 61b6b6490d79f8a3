package y2;

/** Stand-in for Google Play services' API descriptor. */
public class a_2<O> {
    public final String name;
    public final Object clientBuilder;
    public final f_2 clientKey;

    public a_2(String name, Object clientBuilder, f_2 clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** Stand-in for the API's client key. */
    public static class f_2 {
    }
}
