package app.setup;

import android.util.Log;

public final class ConsentInfoFailureHandler {
   public final BaseSetupActivity activity;

   public ConsentInfoFailureHandler(BaseSetupActivity activity) {
      this.activity = activity;
   }

   public void onConsentInfoUpdateSuccess() {
      h1.b_2.a(this.activity, new ConsentFormErrorHandler(this.activity));
   }

   /**
    * error must be non-null because it is read without a check. Ads still start when
    * dataSource.a() allows, despite the failure.
    */
   public void onConsentInfoUpdateFailure(J.i_2 error) {
      BaseSetupActivity owner = this.activity;
      StringBuilder message = new StringBuilder();
      message.append("Consent info update failed: ");
      message.append(error.b);
      message.append(": ");
      message.append((String)error.c);
      Log.w("BaseSetupActivity", message.toString());
      if (owner.dataSource.a()) {
         owner.initMobileAds();
      }

   }
}
