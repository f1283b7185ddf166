// Ads SDK stand-in: a feature flag's key.
package com.google.android.gms.internal.ads;

public class FlagKey {
}
