package a3;

/** Stand-in for Google Play services' telemetry logging client interface. */
public interface q_2 {
}
