/*
 * Host stand-in, for the Robolectric runs here only: Robolectric 4.18.1's ShadowWallpaperManager
 * names this SDK 36 class in its method signatures, and the SDK 35 Android classes lack it, so
 * WallpaperManager can't load without it. Nothing calls it; it is not the Android class.
 */
package android.app.wallpaper;

/**
 * Empty, unlike the Android class, which has members.
 */
public final class WallpaperDescription {
}
