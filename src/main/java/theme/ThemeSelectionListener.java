package theme;

/**
 * Told which theme of the grid was tapped; the position indexes the door image arrays.
 */
public interface ThemeSelectionListener {
    void onThemeSelected(int position);
}
