package a3;

/** Stand-in for Google Play services' telemetry logging options. */
public class r_2 {
}
