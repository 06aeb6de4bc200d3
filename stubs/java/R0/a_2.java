// Stand-in for the ads SDK's interstitial ad (plain, shows no real ad).
package R0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    // Set only by tests: every load then fails.
    public static boolean failLoads;

    public static void a(Context context, String adUnitId, I0.f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                callback.C(new I0.k_2(3, "No fill."));
            } else {
                callback.D(new f1.T_2());
            }
        });
    }

    // Shows the ad over the activity.
    public abstract void b(Activity activity);
}
