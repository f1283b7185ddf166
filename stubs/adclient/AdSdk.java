// Ads SDK stand-in: the SDK's singleton, holding its client.
package adclient;

public final class AdSdk {
    public static final AdSdk INSTANCE = new AdSdk();
    public final AdClient client = new AdClient();
}
