package compat;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Sets a bitmap on one screen only.
 */
public final class WallpaperSetter {
    public static void setHomeScreen(WallpaperManager wm, Bitmap bitmap) throws IOException {
        wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }

    public static void setLockScreen(WallpaperManager wm, Bitmap bitmap) throws IOException {
        wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }
}
