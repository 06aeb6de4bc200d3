// Stand-in for WorkManager's NetworkRequestCompat.
package workutil;

import android.net.NetworkRequest;

public final class NetworkRequestHolder {
    public final NetworkRequest request;

    public NetworkRequestHolder(NetworkRequest request) {
        this.request = request;
    }
}
