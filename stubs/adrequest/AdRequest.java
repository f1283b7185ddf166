// Ads SDK stand-in: an ad request.
package adrequest;

import adclient.AdRequestParams;

public class AdRequest {
    public final AdRequestParams params;

    public AdRequest(AdRequestBuilder builder) {
        params = new AdRequestParams(builder);
    }
}
