// Ads SDK stand-in: the SDK's singleton, holding its client.
package adclient;

import android.support.v4.media.d_2;

public final class AdSdk {
    public static final AdSdk INSTANCE = new AdSdk();
    public final d_2 client = new d_2();
}
