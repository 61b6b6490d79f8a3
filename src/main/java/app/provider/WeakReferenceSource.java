/*
 * Single-method contract for anything that hands out a weak reference object.
 */
package app.provider;

public interface WeakReferenceSource {
    Object provideWeakReference();
}
