// Ads SDK stand-in: the load's settings.
package adclient;

public class AdSettings {
    public static AdSettings create() {
        return new AdSettings();
    }
}
