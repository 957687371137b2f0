package android.app.wallpaper;

/**
 * Test-only stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 (API 36)
 * class in its method signatures, which the SDK 35 jar lacks, so WallpaperManager could not even
 * load under the tests. Nothing calls it; it only has to exist.
 */
public final class WallpaperDescription {
}
