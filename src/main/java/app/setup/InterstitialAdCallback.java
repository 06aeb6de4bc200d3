/*
 * Receives full-screen events for one interstitial, in one of two modes set by the constructor.
 * Variant 0 belongs to the app's own InterstitialLoadCallback. On dismissal or on a failure to
 * show, it drops the activity's stored ad and runs and clears any pendingCallback so waiting
 * navigation can go ahead. It then posts an AdDismissRunnable that loads a new ad after 5 s or 10
 * s respectively. Variant 1 serves a mediation adapter: it forwards close and open events to the
 * bridge's listener on the main thread and logs a RemoteException instead of letting it escape.
 */
package app.setup;

import adlog.AdErrorLog;
import adlog.AdLog;

import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;

import mediation.InterstitialListenerBridge;

public final class InterstitialAdCallback extends FullScreenContentCallback {
   /**
    * 0 selects the activity path and 1 the mediation path; every switch treats any value other
    * than 0 as mediation.
    */
   public final int variant;
   /**
    * Holds either the InterstitialLoadCallback or the listener, depending on variant, and each
    * branch casts it back.
    */
   public final Object owner;

   public InterstitialAdCallback(InterstitialLoadCallback loadCallback) {
      this.variant = 0;
      this.owner = loadCallback;
   }

   public InterstitialAdCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
      this.variant = 1;
      this.owner = listener;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      switch (this.variant) {
         case 0:
            Log.d("BaseSetupActivity", "Interstitial Ad dismissed.");
            InterstitialLoadCallback loadCallback = (InterstitialLoadCallback)this.owner;
            BaseSetupActivity activity = loadCallback.activity;
            // Cleared before the pending callback runs, so that code sees no loaded interstitial
            // until the reload.
            activity.interstitialAd = null;
            if (activity.pendingCallback != null) {
               Log.d("NAV_DEBUG", "Executing pending navigation callback");
               BaseSetupActivity target = loadCallback.activity;
               // The action is run and then cleared, so a later dismissal or failure does not run
               // it again.
               target.pendingCallback.run();
               target.pendingCallback = null;
            }

            (new Handler()).postDelayed(new AdDismissRunnable(this, 0), 5000L);
            return;
         default:
            InterstitialListenerBridge adapterBridge = (InterstitialListenerBridge)this.owner;
            // Throws unless called on the main thread, before the listener is told.
            Preconditions.checkMainThread();
            AdLog.debug("Adapter called onAdClosed.");

            try {
               // A RemoteException from the listener is only logged, so the event is dropped
               // rather than crashing the ad flow.
               adapterBridge.listener.onAdClosed();
            } catch (RemoteException error) {
               AdErrorLog.logRemoteError(error);
            }
      }
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      switch (this.variant) {
         case 0:
            String reason = adError.message;
            StringBuilder message = new StringBuilder();
            message.append("Interstitial Ad failed to show: ");
            message.append(reason);
            Log.w("BaseSetupActivity", message.toString());
            // Only the log differs for decoder or MediaCodec failures; the recovery below is the
            // same.
            if (reason.contains("Decoder") || reason.contains("MediaCodec")) {
               Log.w("BaseSetupActivity", "Codec-related ad failure detected!");
            }

            InterstitialLoadCallback loadCallback = (InterstitialLoadCallback)this.owner;
            BaseSetupActivity activity = loadCallback.activity;
            activity.interstitialAd = null;
            if (activity.pendingCallback != null) {
               Log.d("NAV_DEBUG", "Ad failed to show, executing pending navigation callback");
               BaseSetupActivity target = loadCallback.activity;
               target.pendingCallback.run();
               target.pendingCallback = null;
            }

            (new Handler()).postDelayed(new AdDismissRunnable(this, 1), 10000L);
            return;
         // The mediation variant takes no action when showing fails.
         default:
      }
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      switch (this.variant) {
         case 0:
            Log.d("BaseSetupActivity", "Interstitial Ad showed full screen content.");
            return;
         default:
            InterstitialListenerBridge adapterBridge = (InterstitialListenerBridge)this.owner;
            Preconditions.checkMainThread();
            AdLog.debug("Adapter called onAdOpened.");

            try {
               adapterBridge.listener.onAdOpened();
            } catch (RemoteException error) {
               AdErrorLog.logRemoteError(error);
            }
      }
   }
}
