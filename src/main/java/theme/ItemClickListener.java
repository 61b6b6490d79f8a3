/*
 * Turns a tap on a theme row into a selection call carrying that row's position.
 */
package theme;

import android.view.View;

import java.util.Objects;

public final class ItemClickListener implements View.OnClickListener {

    public final ThemeAdapter adapter;

    public ItemClickListener(ThemeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(adapter);
        // The tag holds the Integer set during binding.
        int position = (Integer) view.getTag();
        adapter.listener.onThemeSelected(position);
    }
}
