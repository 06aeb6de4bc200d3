package app.setup;

import android.util.Log;

public final class ConsentFormErrorHandler {
    public final BaseSetupActivity activity;

    public ConsentFormErrorHandler(BaseSetupActivity activity) {
       this.activity = activity;
    }

    /**
     * A null error skips only the log. initMobileAds still depends solely on dataSource.a(), as in
     * the consent info failure path.
     */
    public final void onConsentFormError(J.i_2 error) {
       BaseSetupActivity owner = this.activity;
       StringBuilder message;
       if (error != null) {
          message = new StringBuilder();
          message.append("Consent form error: ");
          message.append(error.b);
          message.append(": ");
          message.append((String)error.c);
          Log.w("BaseSetupActivity", message.toString());
       }

       if (owner.dataSource.a()) {
          owner.initMobileAds();
       }

    }
}
