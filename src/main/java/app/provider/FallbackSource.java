package app.provider;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Remembers whether the loader's task was started, so it runs only once.
 */
public class FallbackSource {
    public final AtomicBoolean started = new AtomicBoolean(false);
}
