/*
 * Builds file paths for wallpaper entries: the image folder under the app's private files
 * directory, always ending in a separator, and the full path of each entry.
 */
package util;

import android.content.Context;
import java.io.File;
import prefs.Prefs;

public final class AppUtils {
    public static String getImageDirPath(Context context) {
        return new File(context.getFilesDir(), "wallpapers").getPath() + File.separator;
    }

    /** The default video stands as it is; any other entry is an image "<name>.webp" in the image folder. */
    public static String getItemPath(Context context, String item) {
        // For example, entry "sky" becomes filesDir + "/wallpapers/sky.webp".
        return item.equals(Prefs.getDefaultImagePath(context)) ? item : getImageDirPath(context) + item + ".webp";
    }
}
