// Ads SDK stand-in: the SDK's client.
package android.support.v4.media;

public class d_2 {
}
