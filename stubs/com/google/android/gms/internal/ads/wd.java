// Ads SDK stand-in: the feature flags' keys and their set-up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class wd {
    public static final sd q9 = new sd();

    /** The stand-in reads no flags from anywhere: each keeps its default. */
    public static void a(Context context) {
    }
}
