package e;

/** Stand-in for Google Play services' telemetry remote call: holds the request it sends. */
public class s_2 {
    public final a3.p_2 request;

    public s_2(a3.p_2 request) {
        this.request = request;
    }
}
