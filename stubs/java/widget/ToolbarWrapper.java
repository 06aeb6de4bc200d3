// Stand-in for AppCompat's toolbar wrapper; here it wraps the framework ActionBar.
package widget;

import android.app.ActionBar;

public final class ToolbarWrapper {
    private final ActionBar actionBar;
    public int displayOptions;

    public ToolbarWrapper(ActionBar actionBar) {
        this.actionBar = actionBar;
        displayOptions = actionBar.getDisplayOptions();
    }

    public void setDisplayOptions(int options) {
        actionBar.setDisplayOptions(options);
        displayOptions = actionBar.getDisplayOptions();
    }
}
