package doorlock.ui.listeners;

import com.daltelix.doorlockscreen.MyApplication;

public final class AppFlagListener implements f2.b_2 {
    /**
     * A single shared instance, created when the class loads, so callers need not allocate one.
     */
    public static final AppFlagListener instance;

    @Override
    public final void a(f2.a_2 event) {
        // Only reads the flag; the reported status is not used.
        boolean b = MyApplication.adsInitialized;
    }

    static {
        instance = new AppFlagListener();
    }
}
