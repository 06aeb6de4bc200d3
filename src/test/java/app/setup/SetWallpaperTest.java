/*
 * Checks the set-wallpaper choice on screen setup3 against the bitmaps held by Robolectric's
 * WallpaperManager shadow. Each test opens the screen, clicks its Set button to bring up the
 * options dialog, clicks one of the dialog's buttons, and then reads the home (FLAG_SYSTEM) and
 * lock (FLAG_LOCK) bitmaps. Besides where the picture lands, it checks that the dialog closes,
 * which toast text appears and the wallpaper index saved to preferences.
 */
package app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telronia.syriawallpapers.R;
import com.telronia.syriawallpapers.setup3;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperTest {
    private BaseSetupActivity screen;
    private WallpaperManager wallpaperManager;

    /**
     * Each call opens a new setup3 and stores it and its WallpaperManager in the fields that the
     * wallpaper helper and the assertions read.
     */
    private AlertDialog choose(int button) {
        screen = Robolectric.setupActivity(setup3.class);
        wallpaperManager = WallpaperManager.getInstance(screen);
        ArrayList<View> found = new ArrayList<>();
        // Finds views whose text includes "Set" and clicks only the Buttons among them, which
        // opens the options dialog.
        screen.getWindow().getDecorView().findViewsWithText(found, "Set", View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) {
                view.performClick();
            }
        }
        // The options dialog is the latest one shown; the chosen button is clicked inside it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        return dialog;
    }

    private Bitmap wallpaper(int which) {
        return shadowOf(wallpaperManager).getBitmap(which);
    }

    @Test
    public void homeSetsThisScreensPictureOnTheHomeScreenOnly() {
        AlertDialog dialog = choose(R.id.btn_set_home);
        // The home picture must be made from the screen's own drawable, setup3, while the lock
        // screen is left unset.
        assertEquals(R.drawable.setup3, shadowOf(wallpaper(WallpaperManager.FLAG_SYSTEM)).getCreatedFromResId());
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
        assertFalse(dialog.isShowing());
        assertEquals(screen.getString(R.string.set_home),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        // The screen's number, 3, is saved as the last wallpaper index.
        assertEquals(3, screen.prefs.getInt("pref_key_last_wallpaper_index", 0));
    }

    @Test
    public void eachChoiceSetsItsScreens() {
        // Cancel closes the dialog and sets neither wallpaper.
        assertFalse(choose(R.id.btn_cancel).isShowing());
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        choose(R.id.btn_set_lock);
        Bitmap lock = wallpaper(WallpaperManager.FLAG_LOCK);
        assertNotNull(lock);
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        choose(R.id.btn_set_both);
        // Both replaces the lock bitmap set just before and also sets the home screen.
        assertNotSame(lock, wallpaper(WallpaperManager.FLAG_LOCK));
        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
    }
}
