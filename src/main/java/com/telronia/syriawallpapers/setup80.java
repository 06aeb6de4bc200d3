package com.telronia.syriawallpapers;

import app.setup.BaseSetupActivity;

/**
 * Supplies R.layout.wall80 to BaseSetupActivity; number matches class name.
 */
public class setup80 extends BaseSetupActivity {
    @Override // app.setup.BaseSetupActivity
    public final int getLayoutResId() {
        return R.layout.wall80;
    }
}
