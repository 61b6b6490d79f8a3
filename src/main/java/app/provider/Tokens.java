/*
 * Namespace for the empty BuilderToken class, passed when building a FallbackHandler.
 */
package app.provider;

public class Tokens {
    public static class BuilderToken {
    }
}
