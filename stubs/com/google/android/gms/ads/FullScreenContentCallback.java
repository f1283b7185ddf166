// Ads SDK stand-in: the base of full-screen content callbacks.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Gets a plain message here, where the SDK passes an AdError.
     */
    public void onAdFailedToShowFullScreenContent(String error) {
    }
}
