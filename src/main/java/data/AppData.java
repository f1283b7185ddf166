/*
 * Reads the wallpaper list and the video path from storage.
 */
package data;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import prefs.Prefs;
import util.UiUtils;

public final class AppData {
    /** The wallpaper list, one entry a line. */
    public static final String ITEMS_KEY = "v1_items";

    public static ArrayList<String> loadItems(Context context) {
        String items = UiUtils.getPrefs(context).getString(ITEMS_KEY, null);
        // A missing key gives an empty list; otherwise it splits on newlines, e.g. "a\nb" gives
        // [a, b], and split drops trailing empty entries. The copy into a new ArrayList lets
        // callers modify it.
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items.split("\n")));
    }

    public static String getVideoPath(Context context) {
        return Prefs.getDefaultImagePath(context);
    }
}
