// Stand-in for the consent SDK's info update task: reports success, or failure when a test asks for it.
package h1;

import android.app.Activity;

import app.setup.ConsentInfoFailureHandler;

public final class U_2 implements Runnable {
    // Set only by tests: every update then fails.
    public static boolean failUpdates;

    private final b_2 client;
    private final ConsentInfoFailureHandler success;
    private final ConsentInfoFailureHandler failure;

    public U_2(b_2 client, Activity activity, E1.e params, ConsentInfoFailureHandler success, ConsentInfoFailureHandler failure) {
        this.client = client;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        // Consent is required nowhere here, so ads may be requested even when the update fails.
        client.h_2.a_4().canRequestAds = true;
        if (failUpdates) {
            failure.onConsentInfoUpdateFailure(new J.i_2(2, "Network error."));
        } else {
            success.onConsentInfoUpdateSuccess();
        }
    }
}
