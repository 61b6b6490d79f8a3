/*
 * Builds a plain-text send intent holding the app's store address, made from its own package name,
 * and shows the system's share picker.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Shares the app's store link through the system chooser.
 */
public final class ShareAppClickListener implements View.OnClickListener {
    public final Activity activity;

    public ShareAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Wrapping the intent in a chooser shows the app picker every time instead of a remembered
        // default.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
