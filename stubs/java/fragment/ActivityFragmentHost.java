// Stand-in for the Fragment library's activity host.
package fragment;

import android.app.Activity;

public final class ActivityFragmentHost {
    public final FragmentManagerCore fragmentManager;

    public ActivityFragmentHost(Activity activity) {
        fragmentManager = new FragmentManagerCore(activity);
    }
}
