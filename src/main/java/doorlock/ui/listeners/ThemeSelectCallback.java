/*
 * Applies the theme the user picks on the lock screen: it closes the picker, sets the left and
 * right door images for that position and stores the position under "bg_image". It is created by
 * ThemeAreaClickListener together with the panel and list it closes.
 */
package doorlock.ui.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelix.doorlockscreen.R;
import com.daltelix.doorlockscreen.SimpleLockScreenActivity;

import java.util.Objects;

import theme.ThemeSelectionListener;

public final class ThemeSelectCallback implements ThemeSelectionListener {
    public final SimpleLockScreenActivity simpleLockActivity;
    public final RelativeLayout themeLayout;
    public final RecyclerView themeRecyclerView;

    @Override
    public final void onThemeSelected(int position) {
        Objects.requireNonNull(simpleLockActivity);
        // Hiding the panel lets ThemeAreaClickListener open it again on the next tap, because it
        // only opens when the panel is GONE.
        themeLayout.setVisibility(View.GONE);
        // Dropping the adapter releases the theme list until the picker is opened again with a new
        // adapter.
        themeRecyclerView.setAdapter(null);
        final ImageView leftDoor = simpleLockActivity.rootLayout.findViewById(R.id.leftDoorPart);
        final ImageView rightDoor = simpleLockActivity.rootLayout.findViewById(R.id.rightDoorPart);
        // position indexes both leftDoorImages and rightDoorImages, so it must be in range for both.
        leftDoor.setBackgroundResource(simpleLockActivity.leftDoorImages[position]);
        rightDoor.setBackgroundResource(simpleLockActivity.rightDoorImages[position]);
        // The default SharedPreferences are used, so readers of "bg_image" must use the same
        // store; e.g. picking the third theme stores 2.
        final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(simpleLockActivity).edit();
        edit.putInt("bg_image", position);
        edit.apply();
    }

    public ThemeSelectCallback(final SimpleLockScreenActivity simpleLockActivity, final RelativeLayout themeLayout, final RecyclerView themeRecyclerView) {
        this.simpleLockActivity = simpleLockActivity;
        this.themeLayout = themeLayout;
        this.themeRecyclerView = themeRecyclerView;
    }
}
