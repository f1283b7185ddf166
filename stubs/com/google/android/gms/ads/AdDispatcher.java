// Ads SDK stand-in: answers loads with the ad (with no network, a failure) and shows full-screen ads:
// shown, the reward if any, then dismissed; all posted to the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.*;
import android.os.*;

public final class AdDispatcher {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void answer(Context context, AdLoadCallback<T> callback, T ad) {
        // The network is read once, when the load is asked for; the SDK really fetches and can
        // fail for other reasons.
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        MAIN.post(() -> {
            if (online) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad("Network error.");
        });
    }

    public static void present(FullScreenContentCallback callback, Runnable reward) {
        MAIN.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (reward != null) reward.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
