// Ads SDK stand-in: builds the loader of an app-open ad.
package adclient;

import android.content.Context;
import com.google.android.gms.internal.ads.AdapterCreator;

public class AdLoaderBuilder {
    public AdLoaderBuilder(AdClient client, Context context, AdSettings settings, String adUnitId, AdapterCreator adapterCreator) {
    }

    public AdLoader run(Context context, boolean preload) {
        return new AdLoader(context);
    }
}
