// Ads SDK stand-in: hands the loaded app-open ad to the app's callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;
import openad.OpenAd;

public class OpenAdLoadListener extends AdLoadCallback<OpenAd> {
    private final AdLoadCallback<OpenAd> callback;

    public OpenAdLoadListener(AdLoadCallback<OpenAd> callback, String adUnitId) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(OpenAd ad) {
        callback.onAdLoaded(ad);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        callback.onAdFailedToLoad(error);
    }
}
