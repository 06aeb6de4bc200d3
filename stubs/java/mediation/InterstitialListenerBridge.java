// Stand-in for the ads SDK's mediation interstitial listener bridge: forwards to the mediation listener.
package mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialListenerBridge implements MediationInterstitialListener {
    public final RemoteMediationListener listener;

    public InterstitialListenerBridge(RemoteMediationListener listener) {
        this.listener = listener;
    }
}
