/*
 * Process-wide singleton holding the shared Flags, so flags set in one place are seen everywhere.
 */
package app.provider;

public class Registry {
    public static final Registry instance = new Registry();

    public final Flags flags = new Flags();
}
