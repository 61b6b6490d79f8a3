package app.provider;

/**
 * Something that hands out a bundle, ordered by its priority.
 */
public interface LoaderProvider {
    int getPriority();

    BundleResult fetchBundle();
}
