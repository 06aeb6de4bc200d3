// Stand-in for the consent SDK's holder of the consent info.
package com.google.android.ump;

public final class ConsentInfoHolder {
    private final ConsentInformation info;

    ConsentInfoHolder(ConsentClient client) {
        this.info = new ConsentInformation(client);
    }

    public ConsentInformation get() {
        return info;
    }
}
