// Stand-in for the ads SDK's loaded interstitial: shows a plain full-screen placeholder dialog.
package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdImpl extends InterstitialAd {
    public InterstitialClient client = new InterstitialClient();

    @Override
    public void show(Activity activity) {
        FullScreenContentCallback callback = client.callback == null ? null : client.callback.callback;
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad can't be shown: the activity is finishing or destroyed."));
            }
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView content = new TextView(activity);
        content.setText("Ad");
        content.setGravity(Gravity.CENTER);
        dialog.setContentView(content);
        if (callback != null) {
            dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        }
        dialog.show();
        // Only shown and dismissed are reported here; the SDK also reports impressions and clicks.
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
