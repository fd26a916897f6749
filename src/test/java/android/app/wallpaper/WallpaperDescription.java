// Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class in its methods, and the
// SDK 35 that runs here lacks it, so WallpaperManager could not load. An empty class lets it load.
package android.app.wallpaper;

/**
 * Declared final with no fields or methods, so nothing extends or calls into it.
 */
public final class WallpaperDescription {
}
