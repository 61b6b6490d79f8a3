package a2;

/** Stand-in for the Google Mobile Ads SDK's response info. */
public class p_2 {
}
