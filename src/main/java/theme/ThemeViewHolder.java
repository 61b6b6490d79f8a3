/*
 * Holds one theme cell, forcing its container to the size chosen by the adapter and keeping the
 * image view that binding fills.
 */
package theme;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelix.doorlockscreen.R;

public class ThemeViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ThemeViewHolder(View itemView, int width, int height) {
        super(itemView);
        RelativeLayout relativeLayout = itemView.findViewById(R.id.themeView);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // Overrides whatever size the layout declared, so every cell gets the same pixel
        // dimensions passed in.
        layoutParams.height = height;
        layoutParams.width = width;
        relativeLayout.setLayoutParams(layoutParams);

        image = itemView.findViewById(R.id.round_image);
    }
}
