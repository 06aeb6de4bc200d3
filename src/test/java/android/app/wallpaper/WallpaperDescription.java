package android.app.wallpaper;

/**
 * Test-only shim: Robolectric 4.18.1's WallpaperManager shadow names this class (added in a later
 * SDK) in its method signatures, and the SDK 35 jar lacks it, so WallpaperManager can't load
 * without it. Never instantiated.
 */
public final class WallpaperDescription {
}
