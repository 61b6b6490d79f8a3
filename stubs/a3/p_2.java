package a3;

/** Stand-in for Google Play services' telemetry data. */
public class p_2 {
}
