package x2;

/** Stand-in for Google Play services' feature. */
public class d_2 {
}
