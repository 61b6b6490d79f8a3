/*
 * Checks AppOpenAdLoader.load and TelemetryClient.d under Robolectric by reading back the objects
 * they build. One test follows a load into the object read from h2.p_2.f.b.last, one checks the
 * argument and main-thread checks by their exception messages, and one inspects the task that
 * TelemetryClient.d returns.
 */
package ads.appopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import telemetry.TelemetryClient;

/** AppOpenAdLoader.load and TelemetryClient.d, run through the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndTelemetryTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppOpenAdLoader.LoadCallback callback = new AppOpenAdLoader.LoadCallback() { };
    private final a2.e_2 request = new a2.e_2(new a2.e_2.a_2());

    @Test
    public void loadHandsTheManagerOrientationListenerAndRequest() {
        AppOpenAdLoader.load(app, "unit", request, 1, callback);
        h2.k0_2 manager = h2.p_2.f.b.last;
        // Orientation 1 is carried through unchanged to the manager.
        assertEquals(1, manager.orientation.orientation);
        assertSame(callback, manager.listener.callback);
        assertEquals("unit", manager.listener.adUnitId);
        assertSame(request.a, manager.request);

        AppOpenAdLoader.load(app, "unit", request, 3, callback);
        // Orientation 3 on the second load leaves the manager with no orientation object, the
        // contrast to 1 above.
        assertNull(h2.p_2.f.b.last.orientation);
    }

    /**
     * Runs the call and returns the RuntimeException's message, or null when it returns normally;
     * any other throwable still propagates.
     */
    private static String failure(Runnable call) {
        try {
            call.run();
            return null;
        } catch (RuntimeException e) {
            return e.getMessage();
        }
    }

    @Test
    public void loadRefusesNullsAndOtherThreads() throws Exception {
        // Each null argument is refused with its own message naming that argument.
        assertEquals("Context cannot be null.",
                failure(() -> AppOpenAdLoader.load(null, "unit", request, 1, callback)));
        assertEquals("adUnitId cannot be null.",
                failure(() -> AppOpenAdLoader.load(app, null, request, 1, callback)));
        AtomicReference<String> offMain = new AtomicReference<>();
        // A plain thread is not the main looper thread, so load must refuse it; the message comes
        // back through the AtomicReference.
        Thread thread = new Thread(
                () -> offMain.set(failure(() -> AppOpenAdLoader.load(app, "unit", request, 1, callback))));
        thread.start();
        // join makes the thread's write to offMain visible here before the assertion reads it.
        thread.join();
        assertEquals("#008 Must be called on the main UI thread.", offMain.get());
    }

    @Test
    public void telemetrySubmitsItsRequestWithItsFeature() {
        a3.p_2 data = new a3.p_2();
        s3.g_2<Void> task = new TelemetryClient(app, new a3.r_2()).d(data);
        // The submitted task carries method key 2, l3.d_2.a as its first feature, and no automatic
        // resolving of missing features.
        assertEquals(2, task.methodKey);
        assertSame(l3.d_2.a, task.call.features[0]);
        assertFalse(task.call.autoResolveMissingFeatures);
        // assertSame shows the request object is passed through unchanged, not copied.
        assertSame(data, ((e.s_2) task.call.remoteCall).request);
    }
}
