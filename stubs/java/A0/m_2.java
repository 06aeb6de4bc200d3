// Stand-in for AndroidX's API 30 helper that sets the light status bar appearance.
package A0;

import android.view.WindowInsetsController;

public final class m_2 {
    public static void t(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
