package app.provider;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A result that completes with the BundleResultImpl its task makes.
 */
public class BundleResult extends FutureTask<BundleResultImpl> {
    public BundleResult(Callable<BundleResultImpl> task) {
        super(task);
    }
}
