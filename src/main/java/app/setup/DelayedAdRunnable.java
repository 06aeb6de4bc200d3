package app.setup;

/**
 * Delayed ad work: variant 5 retries the interstitial load of an InterstitialLoadCallback, variant 6
 * asks for the share ad after a WallpaperShareLayoutListener has shared.
 */
public final class DelayedAdRunnable implements Runnable {
    public final int variant;
    public final Object owner;

    public DelayedAdRunnable(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 5:
                ((InterstitialLoadCallback) this.owner).activity.loadInterstitialAd();
                break;
            case 6:
                ((WallpaperShareLayoutListener) this.owner).activity.showAdIfAllowed(2);
                break;
            default:
                break;
        }
    }
}
