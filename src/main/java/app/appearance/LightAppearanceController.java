package app.appearance;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Applies light or dark system bar icons through both the decor view flags and the insets
 * controller. window starts null, so the flag path is skipped until it is assigned.
 */
public final class LightAppearanceController extends e1.h {
   public final WindowInsetsController insetsController;
   public Window window;

   /**
    * The extra argument is not stored.
    */
   public LightAppearanceController(WindowInsetsController controller, E1.e extra) {
      this.insetsController = controller;
   }

   @Override
   public final void H(boolean light) {
      Window currentWindow;
      // Sets or clears the light navigation bar appearance. The controller call runs even when
      // there is no window.
      if (light) {
         currentWindow = this.window;
         if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
         }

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
   public final void I(boolean light) {
      Window currentWindow;
      if (light) {
         currentWindow = this.window;
         if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         }

         A0.m_2.t(this.insetsController);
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
