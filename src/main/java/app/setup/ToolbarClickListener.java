/*
 * Handles clicks on BaseSetupActivity's buttons, with the action chosen by variant: previous and
 * next setup screens, share, and the info toggle, while any other value opens SettingsActivity.
 * The navigation branches count the click and compute the wrapped target. They then show a
 * screen-navigation ad, or a general ad once actionCount reaches 3, or navigate at once; the ad
 * paths defer the move through NavigationRunnable. Sharing sets isSharing and disables the share
 * button, then waits for a layout pass in WallpaperShareLayoutListener, which calls resetSharing.
 */
package app.setup;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telronia.syriawallpapers.R;
import com.telronia.syriawallpapers.SettingsActivity;

import util.SetupUtils;

public final class ToolbarClickListener implements View.OnClickListener {
   public final int variant;
   public final BaseSetupActivity activity;

   public ToolbarClickListener(BaseSetupActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      BaseSetupActivity owner = this.activity;
      int current;
      int target;
      boolean showNavAd;
      boolean showGeneralAd;
      StringBuilder message;
      switch (this.variant) {
         case 0:
            // The counters rise before any check, so shouldShowAd and the actionCount >= 3 test
            // include this click.
            ++owner.screenNavCount;
            ++owner.actionCount;
            Log.d("NAV_DEBUG", String.format("Prev Navigation - screenNavCount: %d, actionCounter: %d, adsThisSession: %d, timeSinceLastAd: %ds", owner.screenNavCount, owner.actionCount, owner.sessionAdCount, (System.currentTimeMillis() - owner.lastAdTime) / 1000L));
            current = owner.getSetupNumber();
            // Starts from the last setup so that going back from the first wraps around: with 5
            // setups, current 1 gives 5 and current 3 gives 2.
            target = SetupUtils.getSetupCount(owner);
            if (current > 1) {
               target = current - 1;
            }

            showNavAd = owner.shouldShowAd(3);
            showGeneralAd = owner.shouldShowAd(4);
            message = new StringBuilder();
            message.append("ShouldShowNavAd: ");
            message.append(showNavAd);
            message.append(", ShouldShowGeneralAd: ");
            message.append(showGeneralAd);
            Log.d("NAV_DEBUG", message.toString());
            // A navigation ad takes precedence, and the general ad is considered only when the
            // navigation ad is not due.
            if (showNavAd) {
               Log.d("NAV_DEBUG", "Showing SCREEN_NAVIGATION ad");
               owner.showAdThen(3, new NavigationRunnable(owner, target, 0));
            } else if (showGeneralAd && owner.actionCount >= 3) {
               Log.d("NAV_DEBUG", "Showing GENERAL_ACTION ad during navigation");
               owner.showAdThen(4, new NavigationRunnable(owner, target, 1));
            } else {
               Log.d("NAV_DEBUG", "No ad shown, navigating immediately");
               // This argument pair matches NavigationRunnable variants 0 and 1, so the deferred
               // move is the same.
               owner.navigateToSetup(target, 2130772012, 2130772015);
            }
            break;
         case 1:
            ++owner.screenNavCount;
            ++owner.actionCount;
            Log.d("NAV_DEBUG", String.format("Next Navigation - screenNavCount: %d, actionCounter: %d, adsThisSession: %d, timeSinceLastAd: %ds", owner.screenNavCount, owner.actionCount, owner.sessionAdCount, (System.currentTimeMillis() - owner.lastAdTime) / 1000L));
            current = owner.getSetupNumber();
            // Wraps around to the first setup after the last one.
            target = 1;
            // With 5 setups, current 5 goes to 1 and current 2 goes to 3; a current above the
            // count also goes to 1.
            if (current < SetupUtils.getSetupCount(owner)) {
               target = current + 1;
            }

            showNavAd = owner.shouldShowAd(3);
            showGeneralAd = owner.shouldShowAd(4);
            message = new StringBuilder();
            message.append("ShouldShowNavAd: ");
            message.append(showNavAd);
            message.append(", ShouldShowGeneralAd: ");
            message.append(showGeneralAd);
            Log.d("NAV_DEBUG", message.toString());
            if (showNavAd) {
               Log.d("NAV_DEBUG", "Showing SCREEN_NAVIGATION ad");
               owner.showAdThen(3, new NavigationRunnable(owner, target, 2));
            } else if (showGeneralAd && owner.actionCount >= 3) {
               Log.d("NAV_DEBUG", "Showing GENERAL_ACTION ad during navigation");
               owner.showAdThen(4, new NavigationRunnable(owner, target, 3));
            } else {
               Log.d("NAV_DEBUG", "No ad shown, navigating immediately");
               owner.navigateToSetup(target, 2130772013, 2130772014);
            }
            break;
         case 2:
            // The guard ignores repeated taps until resetSharing clears isSharing.
            if (owner.isSharing) {
               Log.d("BaseSetupActivity", "Share already in progress, ignoring multiple clicks.");
            } else {
               ++owner.shareCount;
               owner.hasShared = true;
               owner.isSharing = true;
               View shareButton = owner.shareButton;
               if (shareButton != null) {
                  // Disabled while sharing; a null button is skipped and sharing still proceeds.
                  shareButton.setEnabled(false);
               }

               Log.d("BaseSetupActivity", "Share initiated. isSharing set to true, shareButton disabled.");
               LinearLayout previewArea = owner.findViewById(R.id.wallpaper_preview_area);
               if (previewArea == null) {
                  Toast.makeText(owner, "Wallpaper area not found for sharing.", Toast.LENGTH_SHORT).show();
                  // No layout listener will run on this path, so the state is reset here instead.
                  owner.resetSharing();
               } else {
                  WallpaperShareLayoutListener layoutListener = new WallpaperShareLayoutListener(owner, previewArea);
                  // requestLayout forces a layout pass, so the listener fires and captures the
                  // area at its laid-out size.
                  previewArea.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                  previewArea.requestLayout();
                  Log.d("BaseSetupActivity", "onGlobalLayoutListener added.");
               }
            }
            break;
         case 3:
            ++owner.actionCount;
            // A general ad is offered on every third action, such as counts 3, 6 and 9, and only
            // when shouldShowAd(4) also agrees.
            if (owner.actionCount % 3 == 0 && owner.shouldShowAd(4)) {
               owner.showAdIfAllowed(4);
            }

            View infoLayout = owner.infoLayout;
            if (infoLayout != null) {
               // infoShown is true while a tap has shown the layout, so the next tap hides it. It
               // flips on each click, but only when infoLayout exists.
               if (owner.infoShown) {
                  infoLayout.setVisibility(View.GONE);
               } else {
                  infoLayout.setVisibility(View.VISIBLE);
               }

               owner.infoShown ^= true;
            }
            break;
         default:
            // Any variant above 3 ends up here.
            Log.d("BaseSetupActivity", "Settings button clicked. Launching SettingsActivity.");
            owner.startActivity(new Intent(owner, SettingsActivity.class));
      }

   }
}
