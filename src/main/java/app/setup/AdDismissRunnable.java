/*
 * Reloads the interstitial for the activity behind an InterstitialAdCallback. That callback posts
 * this with variant 0 five seconds after a dismissal and with variant 1 ten seconds after a show
 * failure, and both variants make the same loadInterstitialAd call.
 */
package app.setup;

public final class AdDismissRunnable implements Runnable {
   public final int variant;
   public final InterstitialAdCallback callback;

   public AdDismissRunnable(InterstitialAdCallback callback, int variant) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // The owner is cast to InterstitialLoadCallback, so only callbacks built with that
      // constructor (variant 0) may be passed in.
      InterstitialAdCallback adCallback = this.callback;
      switch (this.variant) {
         case 0:
            ((InterstitialLoadCallback)adCallback.owner).activity.loadInterstitialAd();
            break;
         default:
            ((InterstitialLoadCallback)adCallback.owner).activity.loadInterstitialAd();
            break;
      }

   }
}
