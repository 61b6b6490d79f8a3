package handlers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.daltelix.doorlockscreen.R;

/**
 * Opens a web page of the app; case 1 is the privacy policy.
 */
public final class PageClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int page;

    public PageClickListener(Activity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (page) {
            case 1:
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.privacy_policy_url)));
                // As on the developer page, a device with no browser shows a toast instead.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(activity, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
