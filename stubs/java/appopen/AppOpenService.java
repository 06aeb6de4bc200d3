// Stand-in for the ads SDK's app open ad service (plain: shows a placeholder dialog, no real ad).
package appopen;

import android.app.Activity;
import android.app.Dialog;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.TextView;

import binder.BinderWrapper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenService {
    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    // Code 4: show the ad over the parcelled activity, reporting to the parcelled bridge.
    public void transact(Parcel data, int code) throws RemoteException {
        try {
            if (code != 4) {
                throw new RemoteException("Unknown transaction " + code);
            }
            data.setDataPosition(0);
            Object target = ((BinderWrapper) data.readStrongBinder()).wrapped;
            FullScreenContentCallback callback = ((CallbackBridge) data.readStrongBinder()).contentCallback;
            if (!(target instanceof Activity) || ((Activity) target).isFinishing() || ((Activity) target).isDestroyed()) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "No activity to show the app open ad over."));
                return;
            }
            Activity activity = (Activity) target;
            TextView content = new TextView(activity);
            content.setText("App open ad");
            Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
            dialog.setContentView(content);
            dialog.setOwnerActivity(activity);
            dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
            dialog.show();
            callback.onAdShowedFullScreenContent();
        } finally {
            data.recycle();
        }
    }
}
