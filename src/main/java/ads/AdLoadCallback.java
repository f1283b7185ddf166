/*
 * Records the splash's app-open ad load on its InterstitialLoader: a loaded ad is stored, and
 * either outcome clears the loading flag.
 */
package ads;

import openad.OpenAd;

public class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<OpenAd> {
    public final InterstitialLoader loader;

    public AdLoadCallback(InterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(OpenAd ad) {
        loader.ad = ad;
        loader.loading = false;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // Clearing the flag lets LaunchTask stop polling and end the flow.
        loader.loading = false;
    }
}
