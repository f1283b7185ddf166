// Test class path only: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 type in its
// signatures, and SDK 35 lacks it, so WallpaperManager cannot load without this empty placeholder.
package android.app.wallpaper;

/**
 * Declares no members, so it answers only type references, not calls.
 */
public final class WallpaperDescription {
}
