/*
 * A separate shared default, a distinct instance from HandlerDefaults.DEFAULT, returned on every
 * call.
 */
package app.provider;

public class HandlerFactory {
    public static final Object DEFAULT = new Object();

    public static Object getDefault() {
        return DEFAULT;
    }
}
