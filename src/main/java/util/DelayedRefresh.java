/*
 * A Runnable holding a variant number and a setup activity; when run, it asks that activity to
 * load its interstitial ad, but only for variant 1, and does nothing for any other variant.
 */
package util;

import app.setup.BaseSetupActivity;

/**
 * Posted when a screen opens; variant 1 refreshes the interstitial.
 */
public final class DelayedRefresh implements Runnable {
    public final int variant;
    public final BaseSetupActivity activity;

    public DelayedRefresh(int variant, BaseSetupActivity activity) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.variant == 1) {
            this.activity.loadInterstitialAd();
        }
    }
}
