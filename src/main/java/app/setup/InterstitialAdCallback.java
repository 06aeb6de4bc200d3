package app.setup;

import E0.t_2;

import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;

import f1.X_2;

/**
 * Variant 0 serves the activity's interstitial and has an InterstitialLoadCallback as owner.
 * Variant 1 forwards the ad events through its owner instead.
 */
public final class InterstitialAdCallback extends c1.a_2 {
   public final int variant;
   public final Object owner;

   public InterstitialAdCallback(InterstitialLoadCallback loadCallback) {
      super(0);
      this.variant = 0;
      this.owner = loadCallback;
   }

   public InterstitialAdCallback(AbstractAdViewAdapter adapter, S0.j_2 listener) {
      super(0);
      this.variant = 1;
      this.owner = listener;
   }

   @Override
   public final void M() {
      switch (this.variant) {
         case 0:
            Log.d("BaseSetupActivity", "Interstitial Ad dismissed.");
            InterstitialLoadCallback loadCallback = (InterstitialLoadCallback)this.owner;
            BaseSetupActivity activity = loadCallback.activity;
            // The ad is cleared first so that a dismissed ad is never shown again. pendingCallback
            // runs once and is then dropped.
            activity.interstitialAd = null;
            if (activity.pendingCallback != null) {
               Log.d("NAV_DEBUG", "Executing pending navigation callback");
               BaseSetupActivity target = loadCallback.activity;
               target.pendingCallback.run();
               // After a dismissal, the reload waits 5 s.
               target.pendingCallback = null;
            }

            (new Handler()).postDelayed(new AdDismissRunnable(this, 0), 5000L);
            return;
         default:
            t_2 adapterBridge = (t_2)this.owner;
            Z0.b_2.a();
            Q0.g_2.d("Adapter called onAdClosed.");

            // Remote failures are only logged, never rethrown to the caller.
            try {
               ((X_2)adapterBridge.c).d();
            } catch (RemoteException error) {
               Q0.g_2.i(error);
            }
      }
   }

   @Override
   public void N(I0.a_2 adError) {
      // Variant 1 ignores show failures.
      switch (this.variant) {
         case 0:
            // reason must be non-null because contains is called on it.
            String reason = (String)adError.c;
            StringBuilder message = new StringBuilder();
            message.append("Interstitial Ad failed to show: ");
            message.append(reason);
            Log.w("BaseSetupActivity", message.toString());
            if (reason.contains("Decoder") || reason.contains("MediaCodec")) {
               Log.w("BaseSetupActivity", "Codec-related ad failure detected!");
            }

            InterstitialLoadCallback loadCallback = (InterstitialLoadCallback)this.owner;
            BaseSetupActivity activity = loadCallback.activity;
            activity.interstitialAd = null;
            // A failed show still runs the pending navigation, so the user is not left waiting.
            // Here the reload waits 10 s.
            if (activity.pendingCallback != null) {
               Log.d("NAV_DEBUG", "Ad failed to show, executing pending navigation callback");
               BaseSetupActivity target = loadCallback.activity;
               target.pendingCallback.run();
               target.pendingCallback = null;
            }

            (new Handler()).postDelayed(new AdDismissRunnable(this, 1), 10000L);
            return;
         default:
      }
   }

   @Override
   public final void O() {
      switch (this.variant) {
         case 0:
            Log.d("BaseSetupActivity", "Interstitial Ad showed full screen content.");
            return;
         default:
            t_2 adapterBridge = (t_2)this.owner;
            Z0.b_2.a();
            Q0.g_2.d("Adapter called onAdOpened.");

            try {
               ((X_2)adapterBridge.c).C();
            } catch (RemoteException error) {
               Q0.g_2.i(error);
            }
      }
   }
}
