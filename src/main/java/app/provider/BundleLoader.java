/*
 * Produces a BundleResult: the first eligible fetch submits a BundleTask to the executor, and
 * every other fetch gets an immediate result wrapping an empty Bundle. The fallback source's
 * started flag is the shared state that sends later fetches down the empty path.
 */
package app.provider;

import android.os.Bundle;

public final class BundleLoader implements LoaderProvider {

    public final ExecutorHolder executor;
    public final SettingsSource settings;
    public final ConfigHolder config;
    public final FallbackSource fallback;

    public BundleLoader(ExecutorHolder executor, SettingsSource settings, ConfigHolder config, FallbackSource fallback) {
        this.executor = executor;
        this.settings = settings;
        this.config = config;
        this.fallback = fallback;
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final BundleResult fetchBundle() {
        ConfigFlag flag = Flags.loaderFlag;
        BundleResult result;
        // Runs the task only once, and only while the flag has a value and the config allows it.
        if (!StringChecks.isEmpty((String) Registry.instance.flags.reader.get(flag)) && !this.fallback.started.get() && this.config.enabled) {
            // Set before submitting, so any later fetch sees started as true and takes the empty
            // branch.
            this.fallback.started.set(true);
            result = this.executor.submit(new BundleTask(this));
        } else {
            Bundle bundle = new Bundle();
            result = ResultFactory.immediate(new BundleResultImpl(bundle));
        }

        return result;
    }
}
