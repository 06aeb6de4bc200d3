// Stand-in for the consent SDK's request parameters (none are set here).
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentRequestParameters() {
    }
}
