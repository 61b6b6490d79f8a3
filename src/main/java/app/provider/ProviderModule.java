/*
 * Holds a raw WeakReference, possibly null, for WeakReferenceProvider to return.
 */
package app.provider;

import java.lang.ref.WeakReference;

public class ProviderModule {
    public final WeakReference reference;

    public ProviderModule(WeakReference reference) {
        this.reference = reference;
    }
}
