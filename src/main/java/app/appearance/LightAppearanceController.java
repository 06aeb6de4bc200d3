/*
 * Switches the status and navigation bars between light and dark appearance by applying each
 * choice in two places: the legacy system UI visibility flags of the window's decor view, and the
 * WindowInsetsController through AppearanceHelper. The window field is public and the constructor
 * does not set it, so other code must assign it before the flag path takes effect. While it is
 * null, only the controller call runs. Each setter sets its bar's light flag for true and clears
 * it for false, and the navigation and status methods have the same shape.
 */
package app.appearance;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

public final class LightAppearanceController extends WindowInsetsControllerCompat.Impl {
   /**
    * Receives every AppearanceHelper call and is fixed at construction.
    */
   public final WindowInsetsController insetsController;
   /**
    * Null until assigned, and each setter checks it again on every call.
    */
   public Window window;

   /**
    * The compat controller is not stored.
    */
   public LightAppearanceController(WindowInsetsController controller, WindowInsetsControllerCompat compatController) {
      this.insetsController = controller;
   }

   @Override
   public final void setAppearanceLightNavigationBars(boolean light) {
      Window currentWindow;
      if (light) {
         currentWindow = this.window;
         if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            // OR adds the light navigation bit, so a repeated call with true leaves the flags
            // unchanged.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
         }

         // Runs whether or not a window is attached, so the controller gets the choice on every
         // call.
         AppearanceHelper.setLightNavigationBars(this.insetsController);
      } else {
         currentWindow = this.window;
         if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            // Only that bit is cleared and the other visibility flags survive.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
         }

         AppearanceHelper.clearLightNavigationBars(this.insetsController);
      }
   }

   @Override
   public final void setAppearanceLightStatusBars(boolean light) {
      Window currentWindow;
      if (light) {
         currentWindow = this.window;
         if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            // OR adds the light status bit and keeps the other visibility flags.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         }

         AppearanceHelper.setLightStatusBar(this.insetsController);
      } else {
         currentWindow = this.window;
         if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            // Only the light status bar bit is cleared.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         }

         AppearanceHelper.clearLightStatusBar(this.insetsController);
      }
   }
}
