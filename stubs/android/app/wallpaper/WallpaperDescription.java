// Stand-in, tests only: an SDK 36 class that Robolectric's wallpaper shadow names; SDK 35 lacks it.
package android.app.wallpaper;

/**
 * The body is empty, unlike the SDK 36 class, which holds wallpaper details.
 */
public final class WallpaperDescription {
}
