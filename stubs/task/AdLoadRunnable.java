// Ads SDK stand-in: the background load, which runs the same load as the direct path.
package task;

import adrequest.AdRequest;
import android.content.Context;
import com.google.android.gms.ads.*;
import openad.OpenAd;

/**
 * Running posts an OpenAd.load call to AdDispatcher.MAIN; format and orientation go unused.
 */
public class AdLoadRunnable implements Runnable {
    private final Runnable load;

    public AdLoadRunnable(Context context, String adUnitId, AdRequest request, AdLoadCallback<OpenAd> callback, int format, int orientation) {
        load = () -> OpenAd.load(context, adUnitId, request, callback);
    }

    @Override
    public void run() {
        AdDispatcher.MAIN.post(load);
    }
}
