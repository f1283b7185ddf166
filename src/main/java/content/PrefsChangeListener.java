/*
 * Watches shared preferences and, only for the items key, reloads the list into main's cachedItems
 * and refreshes the grid.
 */
package content;

import android.content.SharedPreferences;
import com.talvilin.wallpaper.main.ActivityMain;
import data.AppData;

public class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ActivityMain main;

    public PrefsChangeListener(ActivityMain main) {
        this.main = main;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (AppData.ITEMS_KEY.equals(key)) {
            main.cachedItems = AppData.loadItems(main);
            // refresh reads preferences again itself, so cachedItems and the grid hold separate
            // list objects.
            main.contentLoader.refresh();
        }
    }
}
