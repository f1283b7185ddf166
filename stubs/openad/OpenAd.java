// Ads SDK stand-in: the app-open ad.
package openad;

import adclient.*;
import adrequest.AdRequest;
import adutil.AdUtil;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.ads.*;
import com.google.android.gms.internal.ads.*;
import logging.AdLog;

public class OpenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<OpenAd> callback) {
        AdLoader loader = new AdLoaderBuilder(AdSdk.INSTANCE.client, context, AdSettings.create(), adUnitId, new AdapterCreator()).run(context, false);
        loader.setListener(new OpenAdLoadListener(callback, adUnitId));
        try {
            loader.loadAd(AdUtil.toRequestParcel(context, request.params));
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Shows nothing and ignores the activity. Only the callback's shown and dismissed events
        // are posted, where the SDK displays the app-open ad.
        AdDispatcher.present(callback, null);
    }
}
