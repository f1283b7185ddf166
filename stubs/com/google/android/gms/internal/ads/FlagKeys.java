// Ads SDK stand-in: the feature flags' keys and their set-up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class FlagKeys {
    public static final FlagKey BACKGROUND_LOAD = new FlagKey();

    /** The stand-in reads no flags from anywhere: each keeps its default. */
    public static void initialize(Context context) {
    }
}
