// Stand-in for the ads SDK's mediation interstitial listener.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
