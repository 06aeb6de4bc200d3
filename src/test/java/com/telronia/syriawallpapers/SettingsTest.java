/*
 * Robolectric test of the settings screen's daily wallpaper switch. It builds SettingsActivity,
 * takes the first child of the fragment view at android.R.id.content as the switch, taps it and
 * checks the flag in the app's default SharedPreferences (package name plus _preferences). It then
 * advances the main looper's clock to see when a wallpaper is set and which index is stored. The
 * second activity reads the state the first tap stored, so the steps must run in this order.
 */
package com.telronia.syriawallpapers;

import android.app.ActionBar;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    private static Switch dailySwitch(Activity activity) {
        ViewGroup list = (ViewGroup) activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
        return (Switch) list.getChildAt(0);
    }

    @Test
    public void dailySwitchSchedulesTheWallpaperChange() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertNotEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        Switch daily = dailySwitch(activity);
        assertFalse(daily.isChecked());

        daily.performClick();
        assertTrue(daily.isChecked());
        assertTrue(prefs.getBoolean("key_change_wallpaper_daily", false));
        // Twenty-three hours in, no wallpaper may be set yet; the next hour brings the total to
        // 24, when the first change must have happened.
        main.idleFor(Duration.ofHours(23));
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        main.idleFor(Duration.ofHours(1));
        // The stored index defaults to 1, so the first run shows setup2.
        assertTrue(BitmapFactory.decodeResource(app.getResources(), R.drawable.setup2)
                .sameAs(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        // Index 1 was just shown, so the worker stored 2 for the next run.
        assertEquals(2, prefs.getInt("pref_key_last_wallpaper_index", 0));

        // Reopened, the screen shows the stored state; a tap there turns it off and stops the work.
        daily = dailySwitch(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        assertTrue(daily.isChecked());
        daily.performClick();
        assertFalse(daily.isChecked());
        assertFalse(prefs.getBoolean("key_change_wallpaper_daily", true));
        // With the switch off, three more days pass with no run, so the index stays at 2.
        main.idleFor(Duration.ofHours(72));
        assertEquals(2, prefs.getInt("pref_key_last_wallpaper_index", 0));
    }
}
