// Ads SDK stand-in: the init listener.
package com.google.android.gms.ads;

public interface OnInitializationCompleteListener {
    /**
     * Called with no argument here; the SDK passes an InitializationStatus.
     */
    void onInitializationComplete();
}
