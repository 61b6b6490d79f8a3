package l3;

/** Stand-in for Google Play services' telemetry features. */
public class d_2 {
    public static final x2.d_2 a = new x2.d_2();
}
