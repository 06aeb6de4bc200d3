// Stand-in for AppCompat's saved-state provider: saves the action bar's display options.
package appcompat;

import android.os.Bundle;

public final class CompatStateProvider {
    private final CompatActivity activity;

    public CompatStateProvider(CompatActivity activity) {
        this.activity = activity;
    }

    public Bundle saveState() {
        Bundle state = new Bundle();
        DecorActionBar actionBar = activity.getCompatActionBar();
        if (actionBar != null) {
            state.putInt("displayOptions", actionBar.decorToolbar.displayOptions);
        }
        return state;
    }
}
