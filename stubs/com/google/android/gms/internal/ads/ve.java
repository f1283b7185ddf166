// Ads SDK stand-in: a feature flag whose value j() answers false.
package com.google.android.gms.internal.ads;

public class ve {
    public static final ve d = new ve();

    public Object j() {
        return Boolean.FALSE;
    }
}
