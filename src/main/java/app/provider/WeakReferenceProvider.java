/*
 * Returns the WeakReference held by the given ProviderModule, reading the field again on each
 * call.
 */
package app.provider;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class WeakReferenceProvider implements WeakReferenceSource {

    public final ProviderModule holder;

    public WeakReferenceProvider(ProviderModule holder) {
        this.holder = holder;
    }

    @Override
    public final Object provideWeakReference() {
        WeakReference reference = holder.reference;
        // If the field is null, this throws a NullPointerException with this message rather than
        // returning null.
        Objects.requireNonNull(reference, "Cannot return null from a non-@Nullable @Provides method");
        return reference;
    }
}
