// Stand-in for the ads SDK's wrapper of a full-screen content callback.
package interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public ContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
