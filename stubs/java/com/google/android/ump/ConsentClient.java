// Stand-in for the consent SDK's client: the consent info and its executor; no consent form is required here.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import app.setup.ConsentFormErrorHandler;

public final class ConsentClient {
    private static ConsentClient instance;

    public final ConsentInfoHolder infoHolder = new ConsentInfoHolder(this);
    public final ConsentExecutor executor = new ConsentExecutor();

    public static ConsentClient getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentClient();
        }
        return instance;
    }

    // Loads and shows the consent form if required. None is, so the listener hears at once, with no error.
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentFormErrorHandler listener) {
        listener.onConsentFormError(null);
    }
}
