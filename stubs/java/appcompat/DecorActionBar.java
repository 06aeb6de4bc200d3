// Stand-in for AppCompat's window decor action bar.
package appcompat;

import widget.ToolbarWrapper;

public final class DecorActionBar {
    public final ToolbarWrapper decorToolbar;
    public boolean homeAsUpSet;

    public DecorActionBar(ToolbarWrapper decorToolbar) {
        this.decorToolbar = decorToolbar;
    }
}
