package com.telronia.syriawallpapers;

import app.setup.BaseSetupActivity;

/**
 * Supplies R.layout.wall90 to BaseSetupActivity; number matches class name.
 */
public class setup90 extends BaseSetupActivity {
    @Override // app.setup.BaseSetupActivity
    public final int getLayoutResId() {
        return R.layout.wall90;
    }
}
