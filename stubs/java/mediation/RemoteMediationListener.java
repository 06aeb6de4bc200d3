// Stand-in for the ads SDK's remote mediation listener.
package mediation;

import android.os.RemoteException;

public interface RemoteMediationListener {
    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;
}
