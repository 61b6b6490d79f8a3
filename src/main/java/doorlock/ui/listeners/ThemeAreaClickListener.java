/*
 * Opens the lock screen's theme picker: when the theme area is hidden, a tap shows it and fills
 * its RecyclerView with a two-column grid of themes. A ThemeSelectCallback then hides the area
 * again once a theme is picked.
 */
package doorlock.ui.listeners;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelix.doorlockscreen.R;
import com.daltelix.doorlockscreen.SimpleLockScreenActivity;

import theme.ThemeAdapter;

public final class ThemeAreaClickListener implements View.OnClickListener {
    public final SimpleLockScreenActivity simpleLockActivity;

    @Override
    public final void onClick(View view) {
        RelativeLayout layout = simpleLockActivity.rootLayout.findViewById(R.id.simpleThemeArea);
        // Only a GONE area is opened, so a tap while the picker is already visible does nothing.
        if (layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
            final RecyclerView recyclerView = simpleLockActivity.rootLayout.findViewById(R.id.recyclerViewLock);
            // The callback holds the layout and RecyclerView so that it can hide the panel and
            // detach the adapter after a pick.
            ThemeSelectCallback callback = new ThemeSelectCallback(simpleLockActivity, layout, recyclerView);
            DisplayMetrics metrics = new DisplayMetrics();
            simpleLockActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Half the screen in each direction; e.g. a 1080x2340 display gives 540 and 1170,
            // which are passed to ThemeAdapter.
            int width = metrics.widthPixels / 2;
            int height = metrics.heightPixels / 2;
            GridLayoutManager layoutManager = new GridLayoutManager(simpleLockActivity, 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // A new adapter is built on each open because ThemeSelectCallback sets the adapter to
            // null when it closes the panel.
            recyclerView.setAdapter(new ThemeAdapter(simpleLockActivity, width, height, callback));
        }
    }

    public ThemeAreaClickListener(SimpleLockScreenActivity simpleLockActivity) {
        this.simpleLockActivity = simpleLockActivity;
    }
}
