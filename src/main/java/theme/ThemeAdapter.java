/*
 * Supplies a RecyclerView with one cell per door image, each cell sized to the given width and
 * height. Binding shows the image at that index and tags the cell with its position, so a tap
 * reports that index to the selection listener.
 */
package theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelix.doorlockscreen.R;

public class ThemeAdapter extends RecyclerView.Adapter {

    /**
     * Order matters: a position in this array is the index passed to the listener and saved as the
     * chosen theme.
     */
    public final Integer[] themeImages =
            {R.drawable.door_01, R.drawable.door_02,
             R.drawable.door_03, R.drawable.door_04,
             R.drawable.door_05, R.drawable.door_06,
             R.drawable.door_07, R.drawable.door_08,
             R.drawable.door_09, R.drawable.door_10,
             R.drawable.door_11, R.drawable.door_12,
             R.drawable.door_13, R.drawable.door_14,
             R.drawable.door_15, R.drawable.door_16,
             R.drawable.door_17, R.drawable.door_18};

    public final ThemeSelectionListener listener;
    public final int width, height;


    public ThemeAdapter(Context context, int width, int height, ThemeSelectionListener listener) {
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return themeImages.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_adapter, parent, false);
        return new ThemeViewHolder(v, width, height);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder)holder;

        themeViewHolder.image.setBackgroundResource(themeImages[position]);

        // The position is stored as the tag so the click listener can read it back
        themeViewHolder.itemView.setTag(position);
        // A new listener is made on each bind; it reads the position from the tag at click time,
        // so a recycled cell reports its current index.
        themeViewHolder.itemView.setOnClickListener(new ItemClickListener(this));
    }

}
