package app.provider;

/** Stand-in for the Google Mobile Ads SDK's adapter response holder. */
public class xt {
}
