/*
 * Handles the buttons of the wallpaper target dialog for BaseSetupActivity. The button is picked
 * by variant, and the manager, bitmap and dialog are fixed at construction. A click applies the
 * wallpaper before closing the dialog, then posts a DelayedActionRunnable through a Handler bound
 * to the clicking thread's looper. The runnable variants 1, 2 and 0 used here all request the same
 * ad.
 */
package app.setup;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

/**
 * Each dialog choice calls applyWallpaper with its own pair of flags (true/false, false/true,
 * true/true), dismisses the dialog, then asks for an ad 1.5 s later.
 */
public final class WallpaperChoiceListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own flag pairs, and any other value takes the true/true branch.
     */
    public final int variant;
    public final BaseSetupActivity activity;
    public final AlertDialog dialog;
    public final Bitmap bitmap;
    public final WallpaperManager wallpaperManager;

    public WallpaperChoiceListener(BaseSetupActivity activity, WallpaperManager wallpaperManager, Bitmap bitmap, AlertDialog dialog, int variant) {
       this.variant = variant;
       this.activity = activity;
       this.wallpaperManager = wallpaperManager;
       this.bitmap = bitmap;
       this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
       switch (this.variant) {
          case 0:
             this.activity.applyWallpaper(this.wallpaperManager, this.bitmap, true, false);
             this.dialog.dismiss();
             (new Handler()).postDelayed(new DelayedActionRunnable(this.activity, 1), 1500L);
             break;
          case 1:
             this.activity.applyWallpaper(this.wallpaperManager, this.bitmap, false, true);
             this.dialog.dismiss();
             (new Handler()).postDelayed(new DelayedActionRunnable(this.activity, 2), 1500L);
             break;
          default:
             this.activity.applyWallpaper(this.wallpaperManager, this.bitmap, true, true);
             this.dialog.dismiss();
             (new Handler()).postDelayed(new DelayedActionRunnable(this.activity, 0), 1500L);
             break;
       }

    }
}
