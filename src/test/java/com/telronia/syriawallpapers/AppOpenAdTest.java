/*
 * Checks the app open ad held by MyApplication's AppOpenAdManager under Robolectric. Opening the
 * first screen starts a load; the loaded ad is shown only when a screen comes back to the
 * foreground, over that screen, and closing it clears the ad and starts the next load. Returns
 * while the ad is still loading or already showing must add no dialog. Time passes only when the
 * main looper is idled, so each test's order of lifecycle calls and waits sets what state the
 * manager is in.
 */
package com.telronia.syriawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import app.setup.AppOpenAdManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    // Long enough for an app open ad to load.
    private static void waitForLoad() {
        // Two seconds of main-looper time are enough for an app open ad to finish loading in these
        // tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    // The app goes to the background and comes back.
    private static void leaveAndReturn(ActivityController<?> screen) {
        // Pausing, stopping, restarting and resuming one activity is how these tests make the app
        // leave and come back.
        screen.pause().stop().restart().resume();
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ActivityController<setup1> screen = Robolectric.buildActivity(setup1.class).setup();
        AppOpenAdManager manager = app.adManager;
        // Opening the first screen starts a load at once.
        assertTrue(manager.isLoading);
        waitForLoad();
        assertTrue(manager.isAdAvailable());
        // A loaded ad is not shown at launch; it waits for a return.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        Object shownAd = manager.appOpenAd;
        leaveAndReturn(screen);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The ad is shown over the activity that has just resumed.
        assertSame(screen.get(), ad.getOwnerActivity());
        assertTrue(manager.isShowingAd);

        // Dismissing clears the showing flag and the ad and starts the next load, which yields a
        // different ad object.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowingAd);
        assertFalse(manager.isAdAvailable());
        assertTrue(manager.isLoading);
        waitForLoad();
        assertTrue(manager.isAdAvailable());
        assertNotSame(shownAd, manager.appOpenAd);
    }

    @Test
    public void returningWhileTheAdLoadsOrShowsShowsNothingMore() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ActivityController<setup1> screen = Robolectric.buildActivity(setup1.class).setup();
        AppOpenAdManager manager = app.adManager;
        // Not ready: the first ad still loads, so nothing shows.
        leaveAndReturn(screen);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertFalse(manager.isShowingAd);
        waitForLoad();

        // This return comes after the load and shows the ad.
        leaveAndReturn(screen);
        Object shownAd = manager.appOpenAd;
        // Already showing: another return and a newly opened screen change nothing.
        leaveAndReturn(screen);
        Robolectric.buildActivity(setup2.class).setup();
        // One dialog in all has been shown, the one from the return after the load.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(manager.isShowingAd);
        assertSame(shownAd, manager.appOpenAd);
        // While the ad shows, the newly opened setup2 does not become the tracked current
        // activity; the first screen stays.
        assertSame(screen.get(), app.currentActivity);
    }
}
