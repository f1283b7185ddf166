// Ads SDK stand-in: the parameters of a request.
package adclient;

import androidx.appcompat.widget.m_2;

public class AdRequestParams {
    public AdRequestParams(m_2 builder) {
    }
}
