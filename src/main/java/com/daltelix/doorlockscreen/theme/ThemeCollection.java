package com.daltelix.doorlockscreen.theme;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelix.doorlockscreen.R;

import theme.ThemeAdapter;
import theme.ThemeSelectionHandler;

/**
 * Grid of the door themes, opened from the settings screen. A tap saves the theme and returns
 * RESULT_OK through ThemeSelectionHandler.
 */
public class ThemeCollection extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_collection);

        // Cells are half the display each way, as on the lock screen's picker.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        RecyclerView recyclerView = findViewById(R.id.recyclerViewTheme);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new ThemeAdapter(this, metrics.widthPixels / 2,
                metrics.heightPixels / 2, new ThemeSelectionHandler(this)));
    }
}
