// Ads SDK stand-in: the ad request under its other name.
package adrequest;

public class AdRequestSpec extends AdRequest {
    public AdRequestSpec(AdRequestBuilder builder) {
        super(builder);
    }
}
