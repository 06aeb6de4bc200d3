// Stand-in for the ads SDK's logger.
package Q0;

import android.util.Log;

public final class g_2 {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void i(Throwable error) {
        Log.w("Ads", "Remote call failed.", error);
    }
}
