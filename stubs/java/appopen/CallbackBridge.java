// Stand-in for the ads SDK's binder that carries an app open ad's events to its full-screen callback.
package appopen;

import android.os.Binder;

public class CallbackBridge extends Binder {
    public c1.a_2 contentCallback;
}
