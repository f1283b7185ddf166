// Ads SDK stand-in: loads an app-open ad and answers its listener.
package adclient;

import android.content.Context;
import com.google.android.gms.ads.AdDispatcher;
import com.google.android.gms.internal.ads.ia;
import openad.OpenAd;

public class AdLoader {
    private final Context context;
    private ia listener;

    public AdLoader(Context context) {
        this.context = context;
    }

    public void setListener(ia listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestParams parcel) {
        AdDispatcher.answer(context, listener, new OpenAd());
    }
}
