/*
 * Exercises BundleLoader through ExecutorHolder with a same-thread executor, so fetchBundle's task
 * has finished by the time it returns. A loader starts its task only when Registry's loader flag
 * is set and its ConfigHolder is enabled, and only on the first fetch; later fetches get an
 * already-finished empty bundle. The other tests check that the two handlers keep separate
 * defaults and that WeakReferenceProvider refuses a null reference.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.ref.WeakReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BundleLoader, the two handlers and WeakReferenceProvider, as a caller uses them. */
@RunWith(RobolectricTestRunner.class)
public class ProviderTest {

    @After
    public void clearFlag() {
        // Registry is a static singleton, so a flag left set would carry into the next test.
        Registry.instance.flags.reader.remove(Flags.loaderFlag);
    }

    private static BundleLoader loader(boolean enabled) {
        SettingsSource settings = new SettingsSource();
        settings.values.putString("theme", "oak");
        // Runnable::run executes the task inline, so get() returns without blocking.
        return new BundleLoader(new ExecutorHolder(Runnable::run), settings,
                new ConfigHolder(enabled), new FallbackSource());
    }

    @Test
    public void bundleLoaderRunsItsTaskOnceThenHandsOutEmptyBundles() throws Exception {
        Registry.instance.flags.reader.put(Flags.loaderFlag, "on");
        BundleLoader loader = loader(true);
        assertEquals(1, loader.getPriority());
        assertEquals("oak", loader.fetchBundle().get().bundle.getString("theme"));
        // The first fetch marks the fallback as started, which is what makes the next fetch skip
        // the task.
        assertTrue(loader.fallback.started.get());

        BundleResult again = loader.fetchBundle();
        // Done without any executor run, showing the repeat fetch never resubmits the task.
        assertTrue(again.isDone());
        assertTrue(again.get().bundle.isEmpty());
    }

    @Test
    public void bundleLoaderWithoutFlagOrConfigStartsNothing() throws Exception {
        // No flag is in the registry here, since clearFlag removes it after every test.
        BundleLoader unflagged = loader(true);
        assertTrue(unflagged.fetchBundle().get().bundle.isEmpty());
        assertFalse(unflagged.fallback.started.get());

        Registry.instance.flags.reader.put(Flags.loaderFlag, "on");
        BundleLoader disabled = loader(false);
        assertTrue(disabled.fetchBundle().get().bundle.isEmpty());
        assertFalse(disabled.fallback.started.get());
    }

    @Test
    public void handlersKeepTheirOwnDefaults() {
        assertSame(HandlerDefaults.getDefault(), new DefaultHandler(new ResultFactory()).handlerDefault);
        assertSame(HandlerFactory.getDefault(), new FallbackHandler(new Tokens.BuilderToken()).handlerDefault);
        // The two defaults are distinct objects, so a handler's default shows which class supplied
        // it.
        assertNotSame(HandlerDefaults.getDefault(), HandlerFactory.getDefault());
    }

    @Test
    public void weakReferenceProviderRefusesNull() {
        WeakReference<Object> reference = new WeakReference<>(new Object());
        assertSame(reference, new WeakReferenceProvider(new ProviderModule(reference)).provideWeakReference());
        try {
            // A module holding null must fail with the @Provides message instead of returning
            // null.
            new WeakReferenceProvider(new ProviderModule(null)).provideWeakReference();
            throw new AssertionError("no exception");
        } catch (NullPointerException expected) {
            assertEquals("Cannot return null from a non-@Nullable @Provides method", expected.getMessage());
        }
    }
}
