// Stand-in for the ads SDK's error log.
package adlog;

import android.os.RemoteException;
import android.util.Log;

public final class AdErrorLog {
    public static void logRemoteError(RemoteException e) {
        Log.w("Ads", "Remote ad service call failed.", e);
    }
}
