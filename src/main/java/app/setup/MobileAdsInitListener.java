/*
 * Runs once the Mobile Ads SDK finishes initializing. It creates the banner AdView with the unit
 * id from resources, adds it to the activity's adContainer, picks a banner size from the screen
 * size and loads it, then starts the interstitial load. Without a container the banner is skipped
 * and only logged, but the interstitial load still happens.
 */
package app.setup;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.telronia.syriawallpapers.R;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
   public final BaseSetupActivity activity;

   public MobileAdsInitListener(BaseSetupActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onInitializationComplete() {
      BaseSetupActivity owner = this.activity;
      Log.d("BaseSetupActivity", "Mobile Ads SDK initialization complete.");
      owner.adView = new AdView(owner);
      owner.adView.setAdUnitId(owner.getString(R.string.admob_banner_id));
      ViewGroup container = owner.adContainer;
      if (container != null) {
         container.addView(owner.adView);
         AdRequest.Builder requestBuilder = new AdRequest.Builder();
         AdRequest request = new AdRequest(requestBuilder);
         Display display = ((WindowManager)owner.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
         DisplayMetrics metrics = new DisplayMetrics();
         display.getMetrics(metrics);
         // Width in dp, truncated toward zero: 1080 px at density 2.625 gives 411.
         int widthDp = (int)((float)metrics.widthPixels / metrics.density);
         AdSize adSize = AdSize.FULL_BANNER;
         // Falls back to the activity when no application context is returned.
         Context context = owner.getApplicationContext() != null ? owner.getApplicationContext() : owner;
         Resources resources = context.getResources();
         int heightDp;
         if (resources != null) {
            DisplayMetrics screenMetrics = resources.getDisplayMetrics();
            if (screenMetrics != null && resources.getConfiguration() != null) {
               // -1 marks an unknown height; 2340 px at density 2.625 rounds to 891 dp.
               heightDp = Math.round((float)screenMetrics.heightPixels / screenMetrics.density);
            } else {
               heightDp = -1;
            }
         } else {
            heightDp = -1;
         }

         // Without usable resources the height is unknown, and the fixed size BANNER is used
         // instead of a computed one.
         if (heightDp == -1) {
            adSize = AdSize.BANNER;
         } else {
            // Banner height follows the screen width, capped at 15% of the screen height and at least 50.
            int maxHeight = Math.min(90, Math.round((float)heightDp * 0.15F));
            int bannerHeight;
            // Wider screens scale the 728x90 ratio: 800 dp gives round(98.9) = 99, which the clamp
            // then cuts to 90 at most.
            if (widthDp > 655) {
               bannerHeight = Math.round((float)widthDp / 728.0F * 90.0F);
            } else if (widthDp > 632) {
               bannerHeight = 81;
            } else if (widthDp > 526) {
               bannerHeight = Math.round((float)widthDp / 468.0F * 60.0F);
            } else if (widthDp > 432) {
               bannerHeight = 68;
            } else {
               bannerHeight = Math.round((float)widthDp / 320.0F * 50.0F);
            }

            // The floor of 50 wins when maxHeight is below it: a 300 dp tall screen gives
            // maxHeight 45, yet the height ends at 50. For 411 by 891 dp, the last branch gives
            // round(411 / 320 * 50) = 64, maxHeight is min(90, 134) = 90, and the result is 64.
            bannerHeight = Math.max(Math.min(bannerHeight, maxHeight), 50);
            adSize = new AdSize(widthDp, bannerHeight);
         }

         adSize.adaptive = true;
         // Size and unit id are both set before loadAd, as AdView requires.
         owner.adView.setAdSize(adSize);
         owner.adView.loadAd(request);
      } else {
         Log.e("BaseSetupActivity", "AdContainerView is null, cannot add banner ad.");
      }

      // Sits outside the container check, so the interstitial loads even when the banner could not
      // be placed.
      owner.loadInterstitialAd();
   }
}
