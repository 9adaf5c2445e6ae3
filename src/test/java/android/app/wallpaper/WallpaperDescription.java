package android.app.wallpaper;

/**
 * Stands in for the SDK 36 platform class that Robolectric's shadow WallpaperManager names and
 * that the SDK 35 android-all lacks; without it WallpaperManager fails to load in tests.
 */
public final class WallpaperDescription {
}
