/*
 * Carries a deferred screen change for BaseSetupActivity, which ToolbarClickListener hands to
 * showAdThen when an ad is shown during navigation. Variants 0 and 1 pass the same fixed argument
 * pair as the immediate previous-screen call, and variants 2 and 3 pass the pair used for the next
 * screen. The move therefore matches the direct call whether or not an ad is shown.
 */
package app.setup;

public final class NavigationRunnable implements Runnable {
   public final int variant;
   public final BaseSetupActivity activity;
   /**
    * The setup number to open, computed when the click happened rather than when this runs.
    */
   public final int targetIndex;

    public NavigationRunnable(BaseSetupActivity activity, int targetIndex, int variant) {
       this.variant = variant;
       this.activity = activity;
       this.targetIndex = targetIndex;
    }

    @Override
    public final void run() {
       switch (this.variant) {
          case 0:
             this.activity.navigateToSetup(this.targetIndex, 2130772012, 2130772015);
             break;
          case 1:
             this.activity.navigateToSetup(this.targetIndex, 2130772012, 2130772015);
             break;
          case 2:
             this.activity.navigateToSetup(this.targetIndex, 2130772013, 2130772014);
             break;
          default:
             this.activity.navigateToSetup(this.targetIndex, 2130772013, 2130772014);
             break;
       }

    }
}
