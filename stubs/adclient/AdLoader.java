// Ads SDK stand-in: loads an app-open ad and answers its listener.
package adclient;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.ads.AdDispatcher;
import com.google.android.gms.internal.ads.OpenAdLoadListener;
import openad.OpenAd;

public class AdLoader {
    private final Context context;
    private OpenAdLoadListener listener;

    public AdLoader(Context context) {
        this.context = context;
    }

    public void setListener(OpenAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and always succeeds, unlike the SDK, which fetches ads.
     */
    public void loadAd(AdRequestParams parcel) throws RemoteException {
        AdDispatcher.answer(context, listener, new OpenAd());
    }
}
