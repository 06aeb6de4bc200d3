// Stand-in for the consent SDK's consent info.
package com.google.android.ump;

public final class ConsentInformation {
    public final Object lock = new Object();
    // An info update was requested.
    public boolean updateRequested;
    public final ConsentClient client;
    boolean canRequestAds;

    ConsentInformation(ConsentClient client) {
        this.client = client;
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }
}
