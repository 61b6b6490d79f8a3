/*
 * Wraps each BundleTask in a BundleResult, hands that future to the executor, and returns it so
 * the caller can wait on it.
 */
package app.provider;

import java.util.concurrent.Executor;

/**
 * Runs bundle tasks on its executor.
 */
public class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    public BundleResult submit(BundleTask task) {
        BundleResult result = new BundleResult(task);
        executor.execute(result);
        return result;
    }
}
