// Ads SDK stand-in: the request builder.
package adrequest;

public class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
