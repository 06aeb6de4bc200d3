// Stand-in for AppCompat's context-available listener: installs the compat action bar over the window's.
package appcompat;

import android.app.ActionBar;

import widget.ToolbarWrapper;

public final class CompatContextListener {
    private final CompatActivity activity;

    public CompatContextListener(CompatActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable() {
        ActionBar actionBar = activity.getActionBar();
        activity.compatActionBar = actionBar == null ? null : new DecorActionBar(new ToolbarWrapper(actionBar));
    }
}
