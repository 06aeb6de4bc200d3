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

   // 16 is the light navigation bar flag on the decor view.
   @Override
   public final void H(boolean light) {
      Window currentWindow;
      // Sets or clears the light navigation bar appearance. The controller call runs even when
      // there is no window.
      if (light) {
         currentWindow = this.window;
         if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
         }

         AppearanceHelper.setLightNavigationBars(this.insetsController);
      } else {
         currentWindow = this.window;
         if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            // -17 is ~16, so only that bit is cleared and the other visibility flags survive.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
         }

         AppearanceHelper.clearLightNavigationBars(this.insetsController);
      }
   }

   // 8192 is the light status bar flag on the decor view.
   @Override
   public final void I(boolean light) {
      Window currentWindow;
      if (light) {
         currentWindow = this.window;
         if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
         }

         A0.m_2.t(this.insetsController);
      } else {
         currentWindow = this.window;
         if (currentWindow != null) {
            View decorView = currentWindow.getDecorView();
            // -8193 is ~8192, so only the light status bar bit is cleared.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
         }

         AppearanceHelper.clearLightStatusBar(this.insetsController);
      }
   }
}
