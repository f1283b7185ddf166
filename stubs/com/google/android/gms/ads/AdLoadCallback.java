// Ads SDK stand-in: the base of load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    /**
     * Gets a plain message here; the SDK passes a LoadAdError.
     */
    public void onAdFailedToLoad(String error) {
    }
}
