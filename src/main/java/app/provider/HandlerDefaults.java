/*
 * Supplies one shared default object; every call returns the same instance.
 */
package app.provider;

public class HandlerDefaults {
    public static final Object DEFAULT = new Object();

    public static Object getDefault() {
        return DEFAULT;
    }
}
