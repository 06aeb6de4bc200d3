// Stand-in for the consent SDK's client: the consent info and its executor; no consent form is required here.
package h1;

import android.app.Activity;
import android.content.Context;

import app.setup.ConsentFormErrorHandler;

public final class b_2 {
    private static b_2 instance;

    public final M_2 h_2 = new M_2(this);
    public final x_2 d = new x_2();

    public static b_2 b(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    // Loads and shows the consent form if required. None is, so the listener hears at once, with no error.
    public static void a(Activity activity, ConsentFormErrorHandler listener) {
        listener.onConsentFormError(null);
    }
}
