// Ads SDK stand-in: the SDK's log.
package logging;

import android.util.Log;

public final class AdLog {
    public static void error(String message, Exception e) {
        Log.e("Ads", message, e);
    }
}
