// Stand-in for AppCompat's AppCompatActivity, on the framework Activity, Fragment and ActionBar.
package appcompat;

import android.app.Activity;
import android.os.Bundle;

import app.setup.AppOpenAdManager;

import fragment.ActivityFragmentHost;

import java.util.ArrayList;
import java.util.List;

public class CompatActivity extends Activity {
    public final StateController stateController = new StateController();
    public final FragmentController fragmentController = new FragmentController(this);
    private final List<CompatContextListener> contextListeners = new ArrayList<>();
    DecorActionBar compatActionBar;

    public static final class StateController {
        // The saved-state registry: providers by key, saved with the activity.
        public final AppOpenAdManager registry = new AppOpenAdManager();
    }

    public static final class FragmentController {
        public final ActivityFragmentHost host;

        FragmentController(Activity activity) {
            host = new ActivityFragmentHost(activity);
        }
    }

    public final void addContextListener(CompatContextListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are told after the framework's onCreate here; AndroidX's ComponentActivity
        // tells them before it calls super.onCreate.
        for (CompatContextListener listener : contextListeners) {
            listener.onContextAvailable();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("saved_state_registry", stateController.registry.saveState());
    }

    /** The window's action bar, or null when the window has none. */
    public DecorActionBar getCompatActionBar() {
        return compatActionBar;
    }
}
