// Ads SDK stand-in: the interstitial ad.
package fullscreen;

import adrequest.AdRequest;
import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.*;

public class FullScreenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<FullScreenAd> callback) {
        AdDispatcher.answer(context, callback, new FullScreenAd());
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Shows nothing and ignores the activity; the SDK displays the interstitial.
        AdDispatcher.present(callback, null);
    }
}
