// Ads SDK stand-in: turns a request's parameters into what the loader takes.
package adutil;

import adclient.AdRequestParams;
import android.content.Context;

public final class AdUtil {
    public static AdRequestParams toRequestParcel(Context context, AdRequestParams params) {
        return params;
    }
}
