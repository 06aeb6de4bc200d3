/*
 * Checks that LightAppearanceController keeps two places in step when light status or navigation
 * bars are switched on and off: the decor view's system UI visibility flags, reached through the
 * controller's window field, and the platform insets controller given to its constructor. The test
 * builds a real activity window under Robolectric, switches each bar on and off in turn, and
 * checks both places after every step. It then clears the window field to show that the insets
 * controller is still updated while the decor flags are left alone.
 */
package app.appearance;

import static android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
import static android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import androidx.core.view.WindowInsetsControllerCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LightAppearanceControllerTest {
    /**
     * An unrelated flag set before any call; every assertion expects it to survive, so the
     * controller may add and clear only the light-bar bits.
     */
    private static final int KEEP = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    @Test
    public void lightBarsReachDecorFlagsAndController() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        View decor = window.getDecorView();
        WindowInsetsController insets = window.getInsetsController();
        LightAppearanceController c = new LightAppearanceController(insets, new WindowInsetsControllerCompat());
        c.window = window;
        decor.setSystemUiVisibility(KEEP);

        c.setAppearanceLightStatusBars(true);
        assertEquals(KEEP | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility());
        assertEquals(APPEARANCE_LIGHT_STATUS_BARS, insets.getSystemBarsAppearance());
        c.setAppearanceLightNavigationBars(true);
        assertEquals(KEEP | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                decor.getSystemUiVisibility());
        assertEquals(APPEARANCE_LIGHT_STATUS_BARS | APPEARANCE_LIGHT_NAVIGATION_BARS, insets.getSystemBarsAppearance());
        // Turning one bar off clears only its own bit in both places, leaving the navigation bit
        // set.
        c.setAppearanceLightStatusBars(false);
        assertEquals(KEEP | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, decor.getSystemUiVisibility());
        assertEquals(APPEARANCE_LIGHT_NAVIGATION_BARS, insets.getSystemBarsAppearance());
        c.setAppearanceLightNavigationBars(false);
        assertEquals(KEEP, decor.getSystemUiVisibility());
        assertEquals(0, insets.getSystemBarsAppearance());

        // With no window the decor flags stay at KEEP, while the insets controller still receives
        // both light appearances.
        c.window = null;
        c.setAppearanceLightStatusBars(true);
        c.setAppearanceLightNavigationBars(true);
        assertEquals(KEEP, decor.getSystemUiVisibility());
        assertEquals(APPEARANCE_LIGHT_STATUS_BARS | APPEARANCE_LIGHT_NAVIGATION_BARS, insets.getSystemBarsAppearance());
    }
}
