// Stand-in for the ads SDK's app open ad service (plain: shows a placeholder dialog, no real ad).
package appopen;

import android.app.Activity;
import android.app.Dialog;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.TextView;

import binder.BinderWrapper;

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
            c1.a_2 callback = ((CallbackBridge) data.readStrongBinder()).contentCallback;
            if (!(target instanceof Activity) || ((Activity) target).isFinishing() || ((Activity) target).isDestroyed()) {
                callback.N(new I0.a_2(0, "No activity to show the app open ad over."));
                return;
            }
            Activity activity = (Activity) target;
            TextView content = new TextView(activity);
            content.setText("App open ad");
            Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
            dialog.setContentView(content);
            dialog.setOwnerActivity(activity);
            dialog.setOnDismissListener(d -> callback.M());
            dialog.show();
            callback.O();
        } finally {
            data.recycle();
        }
    }
}
