// Ads SDK stand-in: the app-open ad.
package openad;

import adclient.*;
import adrequest.AdRequest;
import adutil.AdUtil;
import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.*;
import com.google.android.gms.internal.ads.*;

public class OpenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<OpenAd> callback) {
        AdLoader loader = (AdLoader) new AdLoaderBuilder(AdSdk.INSTANCE.client, context, AdSettings.create(), adUnitId, new lk()).run(context, false);
        loader.setListener(new ia(callback, adUnitId));
        loader.loadAd(AdUtil.toRequestParcel(context, request.params));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdDispatcher.present(callback, null);
    }
}
