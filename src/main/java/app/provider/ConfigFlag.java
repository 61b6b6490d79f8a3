/*
 * Flag key for Flags.reader; with no equals override, maps match it by identity.
 */
package app.provider;

public class ConfigFlag {
    public final String name;

    public ConfigFlag(String name) {
        this.name = name;
    }
}
