// Ads SDK stand-in: a feature switch, off.
package com.google.android.gms.internal.ads;

public class AdFeature {
    public static final AdFeature BACKGROUND_LOADING = new AdFeature();

    public boolean isEnabled() {
        return false;
    }
}
