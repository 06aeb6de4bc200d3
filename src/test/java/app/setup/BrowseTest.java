/*
 * Checks how the numbered wallpaper screens move between one another and when the ad rules let an
 * interstitial show. Screens form a ring: one button steps forward, another backward, and the ends
 * wrap, while a missing screen number gives a toast and keeps the screen open. The ad tests move
 * SystemClock past the app's start time, set counters on the activity or in the engagement_prefs
 * preferences, and call shouldShowAd with a trigger number, or click buttons and check whether
 * navigation waits for an ad. Trigger numbers follow AdTriggerNames: 1 wallpaper set, 2 share, 3
 * screen navigation and 4 general action.
 */
package app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.telronia.syriawallpapers.R;
import com.telronia.syriawallpapers.SettingsActivity;
import com.telronia.syriawallpapers.setup1;
import com.telronia.syriawallpapers.setup100;
import com.telronia.syriawallpapers.setup105;
import com.telronia.syriawallpapers.setup2;
import com.telronia.syriawallpapers.setup3;
import com.telronia.syriawallpapers.setup4;
import com.telronia.syriawallpapers.setup99;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Builds the screen through its full lifecycle, clicks one button and returns the class name
     * of the activity it started, or null when nothing was started.
     */
    private static String clickAndStart(Class<? extends Activity> screen, int button) {
        Activity activity = Robolectric.setupActivity(screen);
        activity.findViewById(button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void buttonsBrowseTheRingOfScreens() {
        // btn_rate steps forward and btn_video backward; setup1 backward wraps to setup105, and
        // setup105 forward wraps to setup1.
        assertEquals(setup2.class.getName(), clickAndStart(setup1.class, R.id.btn_rate));
        assertEquals(setup105.class.getName(), clickAndStart(setup1.class, R.id.btn_video));
        assertEquals(setup1.class.getName(), clickAndStart(setup105.class, R.id.btn_rate));
        assertEquals(setup4.class.getName(), clickAndStart(setup3.class, R.id.btn_rate));
        assertEquals(setup99.class.getName(), clickAndStart(setup100.class, R.id.btn_video));
        assertEquals(SettingsActivity.class.getName(), clickAndStart(setup1.class, R.id.back_button));
        // There is no setup106: the screen says so and stays.
        BaseSetupActivity last = Robolectric.setupActivity(setup105.class);
        // Screen 106 has no activity, so the request shows a toast and the screen neither starts
        // anything nor finishes.
        last.navigateToSetup(106, 0, 0);
        assertNull(shadowOf(last).getNextStartedActivity());
        assertEquals("Activity not found", ShadowToast.getTextOfLatestToast());
        assertFalse(last.isFinishing());
        // Info shows, then hides the info panel.
        View info = last.findViewById(R.id.info_layout);
        // The same button toggles the panel: the first click shows it and the second hides it.
        last.findViewById(R.id.bottom_sheet_button).performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
        last.findViewById(R.id.bottom_sheet_button).performClick();
        assertEquals(View.GONE, info.getVisibility());
    }

    @Test
    public void navigationWaitsForTheGeneralActionAd() {
        BaseSetupActivity screen = Robolectric.setupActivity(setup1.class);
        shadowOf(Looper.getMainLooper()).idle();
        // 121 s after appStartTime is past the minimum session time, which 119 s fails in
        // adRulesCapAndSpaceTheAds, so the other rules decide.
        SystemClock.setCurrentTimeMillis(BaseSetupActivity.appStartTime + 121_000);
        // Two panel toggles and the navigation click make three actions, the count the general
        // trigger needs before a first ad; two is not enough, per eachTriggerHasItsCondition.
        screen.findViewById(R.id.bottom_sheet_button).performClick();
        screen.findViewById(R.id.bottom_sheet_button).performClick();
        screen.findViewById(R.id.btn_rate).performClick();
        // The ad shows in place of navigating at once, and the session count rises to one.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(1, screen.sessionAdCount);
        // setup2 is started only after the ad dialog is dismissed and the looper runs the posted
        // work.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(setup2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void navigationAdFollowsTheScreensBrowsedBefore() {
        SystemClock.setCurrentTimeMillis(BaseSetupActivity.appStartTime + 121_000);
        // Each pass opens a new setup1 that navigates straight to setup2 with no ad in between.
        for (int browsed = 0; browsed < 5; browsed++) {
            assertEquals(setup2.class.getName(), clickAndStart(setup1.class, R.id.btn_rate));
        }
        BaseSetupActivity screen = Robolectric.setupActivity(setup1.class);
        // Lets work posted at startup, the interstitial load among it, finish before the click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_rate).performClick();
        // On a fresh screen one click already brings an ad, so the earlier navigations count even
        // though they happened in other activities.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(1, screen.sessionAdCount);
    }

    @Test
    public void adRulesCapAndSpaceTheAds() {
        BaseSetupActivity screen = Robolectric.setupActivity(setup1.class);
        // Three actions meet the general trigger's first-ad threshold, so each check below
        // isolates one other rule.
        screen.actionCount = 3;
        SystemClock.setCurrentTimeMillis(BaseSetupActivity.appStartTime + 119_000);
        assertFalse("minimum session time", screen.shouldShowAd(4));
        long now = BaseSetupActivity.appStartTime + 121_000;
        SystemClock.setCurrentTimeMillis(now);
        assertTrue(screen.shouldShowAd(4));
        // An ad shown 60 s ago is too recent.
        screen.lastAdTime = now - 60_000;
        assertFalse("spacing", screen.shouldShowAd(4));
        screen.lastAdTime = 0;
        // Six ads in this session reach the session cap.
        screen.sessionAdCount = 6;
        assertFalse("session cap", screen.shouldShowAd(4));
        screen.sessionAdCount = 1;
        // With one ad shown, five actions meet the general trigger's later threshold, leaving the
        // hourly count as the only block.
        screen.actionCount = 5;
        screen.hourlyAdCount = 10;
        assertFalse("hourly cap", screen.shouldShowAd(4));
        // An hour window that began one ms more than an hour ago is reset, so the ten ads counted
        // in it no longer block.
        screen.hourStartTime = now - 3_600_001;
        assertTrue("hourly count resets after an hour", screen.shouldShowAd(4));
    }

    @Test
    public void eachTriggerHasItsCondition() {
        BaseSetupActivity screen = Robolectric.setupActivity(setup1.class);
        SystemClock.setCurrentTimeMillis(BaseSetupActivity.appStartTime + 121_000);
        screen.actionCount = 2;
        assertFalse("general: three actions before the first ad", screen.shouldShowAd(4));
        screen.sessionAdCount = 1;
        screen.actionCount = 4;
        assertFalse("general: five actions after it", screen.shouldShowAd(4));
        // A counted wallpaper alone is not enough for trigger 1; the wallpaperSet flag must also
        // be true.
        screen.wallpaperCount = 1;
        assertFalse("wallpaper set: needs engagement", screen.shouldShowAd(1));
        screen.wallpaperSet = true;
        assertTrue(screen.shouldShowAd(1));
        screen.shareCount = 1;
        assertTrue("share", screen.shouldShowAd(2));
        // The navigation count is read from shared preferences rather than a field, so it is
        // written there and committed synchronously before each check.
        SharedPreferences navigations = screen.getSharedPreferences("engagement_prefs", 0);
        navigations.edit().putInt("screen_nav_count", 2).commit();
        screen.actionCount = 6;
        assertTrue("six actions with two navigations", screen.shouldShowAd(3));
        // One navigation fails even with nine actions, where two navigations passed with six.
        navigations.edit().putInt("screen_nav_count", 1).commit();
        screen.actionCount = 9;
        assertFalse(screen.shouldShowAd(3));
        // 9 maps to no trigger, so no ad is allowed.
        assertFalse("unknown trigger", screen.shouldShowAd(9));
    }
}
