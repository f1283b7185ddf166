// Ads SDK stand-in: the SDK's client.
package adclient;

public class AdClient {
}
