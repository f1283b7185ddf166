// Ads SDK stand-in: the SDK's initializer under its other name.
package adclient;

public class AdsInitializer extends initialization.AdsInitializer {
}
