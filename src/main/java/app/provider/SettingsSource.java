package app.provider;

import android.os.Bundle;

/**
 * The settings a BundleTask copies into the bundle it makes.
 */
public class SettingsSource {
    public final Bundle values = new Bundle();

    public Bundle toBundle() {
        return new Bundle(values);
    }
}
