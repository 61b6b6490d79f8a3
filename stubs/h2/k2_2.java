package h2;

/** Stand-in for the Google Mobile Ads SDK's request data. */
public class k2_2 {
}
