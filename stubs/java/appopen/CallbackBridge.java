// Stand-in for the ads SDK's binder that carries an app open ad's events to its full-screen callback.
package appopen;

import android.os.Binder;

import com.google.android.gms.ads.FullScreenContentCallback;

public class CallbackBridge extends Binder {
    public FullScreenContentCallback contentCallback;
}
