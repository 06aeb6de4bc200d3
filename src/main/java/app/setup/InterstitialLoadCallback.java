/*
 * Receives the result of an interstitial load started by BaseSetupActivity. A loaded ad is stored
 * on the activity and given an InterstitialAdCallback, which is wrapped in ContentCallbackWrapper
 * and set on the ad's client, so dismissal and show failures flow back into the activity. A failed
 * load clears the stored ad and posts a DelayedAdRunnable.
 */
package app.setup;

import adlog.AdErrorLog;

import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import interstitial.ContentCallbackWrapper;
import interstitial.InterstitialAdImpl;
import interstitial.InterstitialClient;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final BaseSetupActivity activity;

    public InterstitialLoadCallback(BaseSetupActivity activity) {
        this.activity = activity;
    }

    // Retries loading after a delay that grows with the ads shown this session, up to 30 seconds.
    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        String reason = loadError.message;
        StringBuilder message = new StringBuilder();
        message.append("Interstitial Ad failed to load: ");
        message.append(reason);
        Log.w("BaseSetupActivity", message.toString());
        // The next line waits min(30000, (sessionAdCount + 1) * 5000) ms: 0 ads shown gives 5 s, 2
        // give 15 s, and 5 or more reach the 30 s cap.
        this.activity.interstitialAd = null;
        (new Handler()).postDelayed(new DelayedAdRunnable(5, this), (long) Math.min(30000, (this.activity.sessionAdCount + 1) * 5000));
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // Stored before the callback is attached, so the activity holds the ad even if attaching
        // fails.
        this.activity.interstitialAd = (InterstitialAd) loadedAd;
        Log.d("BaseSetupActivity", "Interstitial Ad loaded successfully.");
        InterstitialAd interstitialAd = this.activity.interstitialAd;
        InterstitialAdCallback adCallback = new InterstitialAdCallback(this);
        // The callback is attached through InterstitialAdImpl's client; with a null client none is
        // attached, and dismissals never reach InterstitialAdCallback.
        InterstitialAdImpl adImpl = (InterstitialAdImpl) interstitialAd;
        try {
            InterstitialClient client = adImpl.client;
            if (client != null) {
                client.setContentCallback(new ContentCallbackWrapper(adCallback));
            }
        } catch (RemoteException error) {
            // After a RemoteException the ad stays stored without a callback, and the error is
            // only logged.
            AdErrorLog.logRemoteError(error);
        }
    }
}
