package app.setup;

import android.util.Log;

import com.google.android.ump.FormError;

public final class ConsentFormErrorHandler {
    public final BaseSetupActivity activity;

    public ConsentFormErrorHandler(BaseSetupActivity activity) {
       this.activity = activity;
    }

    /**
     * A null error skips only the log. initMobileAds still depends solely on
     * consentInformation.canRequestAds(), as in the consent info failure path.
     */
    public final void onConsentFormError(FormError error) {
       BaseSetupActivity owner = this.activity;
       StringBuilder message;
       if (error != null) {
          message = new StringBuilder();
          message.append("Consent form error: ");
          message.append(error.errorCode);
          message.append(": ");
          message.append(error.message);
          Log.w("BaseSetupActivity", message.toString());
       }

       if (owner.consentInformation.canRequestAds()) {
          owner.initMobileAds();
       }

    }
}
