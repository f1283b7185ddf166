// Ads SDK stand-in: the parameters of a request.
package adclient;

import adrequest.AdRequestBuilder;

public class AdRequestParams {
    public AdRequestParams(AdRequestBuilder builder) {
    }
}
