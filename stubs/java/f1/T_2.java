// Stand-in for the ads SDK's loaded interstitial: shows a plain full-screen placeholder dialog.
package f1;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

public final class T_2 extends R0.a_2 {
    public N0.z_2 c = new N0.z_2();

    @Override
    public void b(Activity activity) {
        c1.a_2 callback = c.callback == null ? null : c.callback.a;
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.N(new I0.a_2(1, "The ad can't be shown: the activity is finishing or destroyed."));
            }
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView content = new TextView(activity);
        content.setText("Ad");
        content.setGravity(Gravity.CENTER);
        dialog.setContentView(content);
        if (callback != null) {
            dialog.setOnDismissListener(d -> callback.M());
        }
        dialog.show();
        if (callback != null) {
            callback.O();
        }
    }
}
