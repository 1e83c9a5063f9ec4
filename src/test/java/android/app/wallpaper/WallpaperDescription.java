package android.app.wallpaper;

/**
 * Test host fix: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which
 * the SDK 35 jar lacks, so WallpaperManager cannot load at sdk=35 without it. Never used.
 */
public final class WallpaperDescription {
}
