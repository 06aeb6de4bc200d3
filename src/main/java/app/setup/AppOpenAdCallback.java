package app.setup;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The app open ad's full-screen callback: once the ad is gone (dismissed or failed to show) it is
 * dropped and the next one loads.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "App open ad dismissed.");
        loadNext();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AppOpenAdManager", "App open ad failed to show: " + adError.message);
        loadNext();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "App open ad shown.");
    }

    private void loadNext() {
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.manager.loadAd(this.activity != null ? this.activity : this.manager.application);
    }
}
