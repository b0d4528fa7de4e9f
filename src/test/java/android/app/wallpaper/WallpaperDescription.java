// Mends the host, not the app: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class,
// which SDK 35 lacks, so WallpaperManager cannot load without it.
package android.app.wallpaper;

/**
 * An empty body is enough, since only the class name must resolve.
 */
public class WallpaperDescription {
}
