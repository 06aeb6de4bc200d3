// Stand-in for the ads SDK's interstitial client: holds the full-screen callback.
package N0;

import android.os.RemoteException;

public final class z_2 {
    public o_2 callback;

    public void P(o_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
