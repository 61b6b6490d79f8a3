/*
 * Rewrites the lock screen's time and date views each time a minute-tick broadcast arrives;
 * ACTION_TIME_TICK reaches only receivers registered at runtime.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Keeps the lock screen's time and date current on every ACTION_TIME_TICK.
 */
public class ClockTickReceiver extends BroadcastReceiver {
    public final TextView timeText;
    public final TextView dateText;

    public ClockTickReceiver(TextView timeText, TextView dateText) {
        this.timeText = timeText;
        this.dateText = dateText;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action the receiver is registered for is ignored.
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            // The same patterns as SimpleLockScreenActivity.onResume.
            Date now = new Date();
            // Example: five past nine in the evening shows 21:05, in the default time zone.
            timeText.setText(new SimpleDateFormat("HH:mm").format(now));
            // Gives text such as "Monday, 03 Mar", with the day and month names in the default
            // locale.
            dateText.setText(new SimpleDateFormat("EEEE").format(now) + ", "
                    + new SimpleDateFormat("dd MMM").format(now));
        }
    }
}
