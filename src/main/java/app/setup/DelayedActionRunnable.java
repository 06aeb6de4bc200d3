/*
 * Runs a deferred action for BaseSetupActivity, chosen by variant. WallpaperChoiceListener posts
 * variants 0 to 2 one and a half seconds after a wallpaper is applied. The remaining variant
 * undoes the share button disabling that happens when a share starts.
 */
package app.setup;

public final class DelayedActionRunnable implements Runnable {
   public final int variant;
   public final BaseSetupActivity activity;

   public DelayedActionRunnable(BaseSetupActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Variants 0 to 2 all call showAdIfAllowed(1). Any other variant only re-enables
      // shareButton.
      switch (this.variant) {
         case 0:
            this.activity.showAdIfAllowed(1);
            break;
         case 1:
            this.activity.showAdIfAllowed(1);
            break;
         case 2:
            this.activity.showAdIfAllowed(1);
            break;
         default:
            this.activity.shareButton.setEnabled(true);
            break;
      }

   }
}
