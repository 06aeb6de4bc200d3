/*
 * Handles the outcome of a consent information request for BaseSetupActivity. On success it passes
 * the activity and a new ConsentFormErrorHandler to loadAndShowConsentFormIfRequired, with the
 * handler as the listener for the form step. That handler logs any error and starts ads when
 * canRequestAds() allows. On failure, this class makes the same canRequestAds() decision itself.
 */
package app.setup;

import android.util.Log;

import com.google.android.ump.ConsentClient;
import com.google.android.ump.FormError;

public final class ConsentInfoUpdateHandler {
   public final BaseSetupActivity activity;

   public ConsentInfoUpdateHandler(BaseSetupActivity activity) {
      this.activity = activity;
   }

   public void onConsentInfoUpdateSuccess() {
      ConsentClient.loadAndShowConsentFormIfRequired(this.activity, new ConsentFormErrorHandler(this.activity));
   }

   /**
    * error must be non-null because it is read without a check. Ads still start when
    * consentInformation.canRequestAds() allows, despite the failure.
    */
   public void onConsentInfoUpdateFailure(FormError error) {
      BaseSetupActivity owner = this.activity;
      StringBuilder message = new StringBuilder();
      message.append("Consent info update failed: ");
      message.append(error.errorCode);
      message.append(": ");
      message.append(error.message);
      Log.w("BaseSetupActivity", message.toString());
      if (owner.consentInformation.canRequestAds()) {
         owner.initMobileAds();
      }

   }
}
