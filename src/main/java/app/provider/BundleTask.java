/*
 * Callable that copies its loader's SettingsSource into a fresh Bundle; ExecutorHolder.submit
 * wraps it in a BundleResult and runs it on the executor.
 */
package app.provider;

import java.util.concurrent.Callable;

/**
 * Makes the loader's bundle from its SettingsSource.
 */
public class BundleTask implements Callable<BundleResultImpl> {
    public final BundleLoader loader;

    public BundleTask(BundleLoader loader) {
        this.loader = loader;
    }

    @Override
    public BundleResultImpl call() {
        return new BundleResultImpl(loader.settings.toBundle());
    }
}
