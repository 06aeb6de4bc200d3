// Stand-in for the Fragment library's FragmentManager; carried by the framework's FragmentManager.
package fragment;

import android.app.Activity;
import android.app.FragmentManager;

public final class FragmentManagerCore {
    private final Activity activity;

    public FragmentManagerCore(Activity activity) {
        this.activity = activity;
    }

    FragmentManager framework() {
        return activity.getFragmentManager();
    }
}
