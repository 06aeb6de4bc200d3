// Stand-in for the ads SDK's loaded app open ad (plain: loads no real ad).
package appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AppOpenAdImpl {
    public final String adUnitId;
    public final CallbackBridge callbackBridge = new CallbackBridge();
    public final AppOpenService service = new AppOpenService();

    AppOpenAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // A load takes a moment, as over the network.
    public static final long LOAD_TIME_MS = 1000;

    // Loads asynchronously and hands the ad to onLoaded on the main thread.
    public static void load(Context context, String adUnitId, Consumer<AppOpenAdImpl> onLoaded) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> onLoaded.accept(new AppOpenAdImpl(adUnitId)), LOAD_TIME_MS);
    }
}
