package app.setup;

import N0.z_2;

import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import f1.T_2;

public final class InterstitialLoadCallback extends R0.b_2 {
    public final BaseSetupActivity activity;

    public InterstitialLoadCallback(BaseSetupActivity activity) {
        this.activity = activity;
    }

    // Retries loading after a delay that grows with the ads shown this session, up to 30 seconds.
    @Override
    public final void C(I0.k_2 loadError) {
        String reason = (String) loadError.c;
        StringBuilder message = new StringBuilder();
        message.append("Interstitial Ad failed to load: ");
        message.append(reason);
        Log.w("BaseSetupActivity", message.toString());
        // Clearing the ad means nothing stale is shown while the retry waits. After 2 ads this
        // session the delay is 15000 ms; from 5 ads on it stays at 30000.
        this.activity.interstitialAd = null;
        (new Handler()).postDelayed(new DelayedAdRunnable(5, this), (long) Math.min(30000, (this.activity.sessionAdCount + 1) * 5000));
    }

    @Override
    public final void D(Object loadedAd) {
        this.activity.interstitialAd = (R0.a_2) loadedAd;
        Log.d("BaseSetupActivity", "Interstitial Ad loaded successfully.");
        R0.a_2 interstitialAd = this.activity.interstitialAd;
        InterstitialAdCallback adCallback = new InterstitialAdCallback(this);
        T_2 adImpl = (T_2) interstitialAd;
        // The full-screen callback is attached only when the client exists. A RemoteException is
        // logged and the loaded ad is kept.
        try {
            z_2 client = adImpl.c;
            if (client != null) {
                client.P(new N0.o_2(adCallback));
            }
        } catch (RemoteException error) {
            Q0.g_2.i(error);
        }
    }
}
