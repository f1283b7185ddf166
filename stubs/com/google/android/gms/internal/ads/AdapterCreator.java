// Ads SDK stand-in: the adapter creator.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
