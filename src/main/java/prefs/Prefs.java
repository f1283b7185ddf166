/*
 * Builds the android.resource URI of the bundled raw wallpaper video, used to play it and to
 * recognize it among items.
 */
package prefs;

import android.content.Context;
import com.talvilin.wallpaper.eiffeltower.R;

public final class Prefs {
    public static String getDefaultImagePath(Context context) {
        return "android.resource://" + context.getPackageName() + "/" + R.raw.wallpaper;
    }
}
