package app.provider;

public class ResultFactory {
    // A result that is already completed with the given value.
    public static BundleResult immediate(final BundleResultImpl value) {
        BundleResult result = new BundleResult(() -> value);
        result.run();
        return result;
    }
}
