// Stand-in for the consent SDK's info update task: reports success, or failure when a test asks for it.
package com.google.android.ump;

import android.app.Activity;

import app.setup.ConsentInfoUpdateHandler;

public final class ConsentInfoUpdateTask implements Runnable {
    // Set only by tests: every update then fails.
    public static boolean failUpdates;

    private final ConsentClient client;
    private final ConsentInfoUpdateHandler success;
    private final ConsentInfoUpdateHandler failure;

    public ConsentInfoUpdateTask(ConsentClient client, Activity activity, ConsentRequestParameters params, ConsentInfoUpdateHandler success, ConsentInfoUpdateHandler failure) {
        this.client = client;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        // Consent is required nowhere here, so ads may be requested even when the update fails.
        client.infoHolder.get().canRequestAds = true;
        if (failUpdates) {
            failure.onConsentInfoUpdateFailure(new FormError(2, "Network error."));
        } else {
            success.onConsentInfoUpdateSuccess();
        }
    }
}
