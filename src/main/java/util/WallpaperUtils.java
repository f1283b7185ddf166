/*
 * Checks whether the active live wallpaper belongs to this package, counts whole days since the
 * epoch, and fills the stored wallpaper list on a background thread from the bundled .webp assets.
 * The list is written to preferences under AppData.ITEMS_KEY only after every asset has been
 * handled, so any IOException leaves the stored list unchanged.
 */
package util;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import data.AppData;
import prefs.Prefs;

public final class WallpaperUtils {
    /** True when this app's live wallpaper is the current wallpaper. */
    public static boolean isWallpaperSet(Context context) {
        // getWallpaperInfo is null when a static image is the wallpaper, which counts as not set.
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && info.getPackageName().equals(context.getPackageName());
    }

    public static int getDayNumber(Context context) {
        // Gives whole UTC days since the epoch: 172,800,000 ms / 86,400,000 = day 2. The day
        // changes at UTC midnight, not local midnight.
        return (int) (System.currentTimeMillis() / 86_400_000L);
    }

    /**
     * Off the main thread: copies the bundled images into the image folder where missing, then
     * stores the list, the default video first, then the image names without ".webp".
     */
    public static void prepareWallpaperList(Context context) {
        // The application context is used so the thread keeps no reference to the context passed
        // in.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            StringBuilder list = new StringBuilder(Prefs.getDefaultImagePath(app));
            File dir = new File(AppUtils.getImageDirPath(app));
            // If the folder cannot be made, the copy below throws and no list is saved.
            dir.mkdirs();
            try {
                for (String name : app.getAssets().list("")) {
                    File file = new File(dir, name);
                    if (!name.endsWith(".webp")) {
                        continue;
                    } else if (!file.exists()) {
                        try (InputStream in = app.getAssets().open(name)) {
                            Files.copy(in, file.toPath());
                        }
                    }
                    // Drops the five characters of ".webp", so "sky.webp" is listed as "sky".
                    list.append('\n').append(name, 0, name.length() - 5);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Returning here skips the save below, so one failed copy leaves the old list in
                // place.
                return;
            }
            UiUtils.getPrefs(app).edit().putString(AppData.ITEMS_KEY, list.toString()).apply();
        }).start();
    }
}
