/*
 * Immutable switch; a loader built with it false starts no task.
 */
package app.provider;

public class ConfigHolder {
    public final boolean enabled;

    public ConfigHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
