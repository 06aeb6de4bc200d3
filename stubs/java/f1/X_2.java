// Stand-in for the ads SDK's remote mediation listener.
package f1;

import android.os.RemoteException;

public interface X_2 {
    // The ad was opened.
    void C() throws RemoteException;

    // The ad was closed.
    void d() throws RemoteException;
}
