// Stand-in for the ads SDK's main-thread check.
package Z0;

import android.os.Looper;

public final class b_2 {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
