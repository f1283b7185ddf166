// Ads SDK stand-in: an ad request.
package adrequest;

import adclient.AdRequestParams;
import androidx.appcompat.widget.m_2;

public class AdRequest {
    public final AdRequestParams params;

    public AdRequest(m_2 builder) {
        params = new AdRequestParams(builder);
    }
}
