/*
 * Exercises the ad flow of a wallpaper screen under Robolectric: the banner placed at startup,
 * showing and dismissing the interstitial, delayed reloads, retries after failed loads, a failed
 * show, a failed consent update and the mediation bridge. Failures come from the static switches
 * InterstitialAd.failLoads and ConsentInfoUpdateTask.failUpdates, which each test may set and the
 * @After method clears. Delayed work runs only when a test idles the main looper for a given time,
 * so the order of the idle calls and switch changes sets the timeline being checked. Outcomes are
 * read from the activity's fields, the latest dialog and the log lines tagged BaseSetupActivity.
 */
package app.setup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInfoUpdateTask;
import com.telronia.syriawallpapers.setup1;

import mediation.InterstitialListenerBridge;
import mediation.RemoteMediationListener;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Set by the pending callbacks the tests install, so a test can see whether the deferred
     * navigation ran; JUnit makes a new instance, and so a fresh array, for each test.
     */
    private final boolean[] navigated = {false};

    /**
     * The failure switches are static and outlive a test, so they are cleared after each one to
     * keep its failures from reaching the next.
     */
    @After
    public void reset() {
        InterstitialAd.failLoads = false;
        ConsentInfoUpdateTask.failUpdates = false;
    }

    private static setup1 open() {
        setup1 activity = Robolectric.buildActivity(setup1.class).setup().get();
        // Runs tasks already due on the main looper without moving the clock, so work posted at
        // startup has finished, including the first interstitial load, before the test looks.
        idle(0);
        return activity;
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static boolean logged(String start) {
        return ShadowLog.getLogsForTag("BaseSetupActivity").stream().anyMatch(l -> l.msg.startsWith(start));
    }

    // The last banner's placeholder size in dp.
    private static void assertBanner(BaseSetupActivity activity, int widthDp, int heightDp) {
        // The banner is the first child of the container's last child, so when a test builds
        // several banners this measures the newest one.
        ViewGroup container = activity.adContainer;
        View banner = ((ViewGroup) container.getChildAt(container.getChildCount() - 1)).getChildAt(0);
        // Layout params hold pixels; dividing by density and rounding gives dp back, so a 50 dp
        // height at density 2 is 100 px and reads as 50 again.
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(widthDp + "x" + heightDp, Math.round(banner.getLayoutParams().width / density) + "x"
                + Math.round(banner.getLayoutParams().height / density));
    }

    @Test
    public void screenShowsBannerAndInterstitialThenReloads() {
        setup1 activity = open();
        assertBanner(activity, 320, 50);
        InterstitialAd ad = activity.interstitialAd;
        assertNotNull(ad);

        // Stands for navigation held back while the ad shows; closing the ad must run it and then
        // clear the field.
        activity.pendingCallback = () -> navigated[0] = true;
        ad.show(activity);
        assertTrue(logged("Interstitial Ad showed full screen content."));
        Dialog placeholder = ShadowDialog.getLatestDialog();
        assertTrue(placeholder.isShowing());
        // Dismissing the placeholder dialog acts as the user closing the ad.
        placeholder.dismiss();
        idle(0);
        assertNull(activity.interstitialAd);
        assertTrue(navigated[0]);
        assertNull(activity.pendingCallback);
        // The replacement is not loaded at once: just after dismissal the field is null, and
        // within five seconds a new, different instance is there.
        idle(5);
        assertNotNull(activity.interstitialAd);
        assertNotSame(ad, activity.interstitialAd);
    }

    @Test
    public void bannerHeightFollowsWidthCappedByScreenHeight() {
        setup1 activity = open();
        // width, screen height, expected banner height (dp)
        int[][] cases = {{700, 1000, 87}, {640, 1000, 81}, {600, 1000, 77}, {500, 1000, 68}, {700, 400, 60}, {700, 300, 50}};
        for (int[] c : cases) {
            RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h" + c[1] + "dp");
            // Calling the initialization callback again builds a new banner under the new
            // qualifiers without recreating the activity.
            new MobileAdsInitListener(activity).onInitializationComplete();
            assertBanner(activity, c[0], c[2]);
        }
    }

    @Test
    public void failedLoadIsRetriedAfterDelayGrowingWithAdsShown() {
        InterstitialAd.failLoads = true;
        setup1 activity = open();
        assertTrue(logged("Interstitial Ad failed to load: "));
        // Two ads counted before the first retry runs; that retry still fails within the next five
        // seconds, and the retry after it is then 15 s away, so the ad is still missing 19 s in
        // and loaded 20 s in.
        activity.sessionAdCount = 2;
        idle(5);
        InterstitialAd.failLoads = false;
        idle(14);
        assertNull(activity.interstitialAd);
        idle(1);
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void failedShowRunsPendingNavigationAndReloads() {
        setup1 activity = open();
        activity.pendingCallback = () -> navigated[0] = true;
        // A finished activity makes the show fail, so no dialog appears; the pending navigation
        // must still run, the field is cleared, and a new ad loads within ten seconds.
        activity.finish();
        activity.interstitialAd.show(activity);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(navigated[0]);
        assertNull(activity.interstitialAd);
        idle(10);
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void failedConsentUpdateIsLoggedAndAdsStillStart() {
        ConsentInfoUpdateTask.failUpdates = true;
        setup1 activity = open();
        // The expected prefix is the one logged for a failed consent update; the interstitial must
        // still load after it.
        assertTrue(logged("Consent info update failed: 2: "));
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void mediationVariantForwardsOpenedAndClosed() {
        StringBuilder events = new StringBuilder();
        // The callback gets null in place of an activity and is checked only for passing the shown
        // and dismissed events, in order, through the bridge to the listener.
        InterstitialAdCallback callback = new InterstitialAdCallback(null, new InterstitialListenerBridge(new RemoteMediationListener() {
            public void onAdOpened() { events.append("opened "); }
            public void onAdClosed() { events.append("closed"); }
        }));
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
        assertEquals("opened closed", events.toString());
    }
}
