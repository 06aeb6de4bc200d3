// Stand-in for the ads SDK's interstitial client: holds the full-screen callback.
package interstitial;

import android.os.RemoteException;

public final class InterstitialClient {
    public ContentCallbackWrapper callback;

    public void setContentCallback(ContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
