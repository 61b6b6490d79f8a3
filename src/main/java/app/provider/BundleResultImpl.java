/*
 * Value a BundleResult completes with, wrapping exactly one Bundle.
 */
package app.provider;

import android.os.Bundle;

public class BundleResultImpl {
    public final Bundle bundle;

    public BundleResultImpl(Bundle bundle) {
        this.bundle = bundle;
    }
}
