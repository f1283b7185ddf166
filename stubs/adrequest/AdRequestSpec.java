// Ads SDK stand-in: the ad request under its other name.
package adrequest;

import androidx.appcompat.widget.m_2;

public class AdRequestSpec extends AdRequest {
    public AdRequestSpec(m_2 builder) {
        super(builder);
    }
}
