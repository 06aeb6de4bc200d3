package app.setup;

import android.app.Activity;
import android.util.Log;

/**
 * The app open ad's full-screen callback: once the ad is gone (dismissed or failed to show) it is
 * dropped and the next one loads.
 */
public final class AppOpenAdCallback extends c1.a_2 {
    public final AppOpenAdManager manager;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, Activity activity) {
        super(0);
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void M() {
        Log.d("AppOpenAdManager", "App open ad dismissed.");
        loadNext();
    }

    @Override
    public final void N(I0.a_2 adError) {
        Log.d("AppOpenAdManager", "App open ad failed to show: " + adError.c);
        loadNext();
    }

    @Override
    public final void O() {
        Log.d("AppOpenAdManager", "App open ad shown.");
    }

    private void loadNext() {
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        this.manager.loadAd(this.activity != null ? this.activity : this.manager.application);
    }
}
