package telemetry;

/** Stand-in for Google Play services' telemetry client builder. */
public class b_2 {
}
