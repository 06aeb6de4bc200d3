// Stand-in for the ads SDK's interstitial ad (plain, shows no real ad).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import interstitial.InterstitialAdImpl;

public abstract class InterstitialAd {
    // Set only by tests: every load then fails.
    public static boolean failLoads;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            } else {
                callback.onAdLoaded(new InterstitialAdImpl());
            }
        });
    }

    // Shows the ad over the activity.
    public abstract void show(Activity activity);
}
