package com.telronia.syriawallpapers;

import app.setup.BaseSetupActivity;

/**
 * Supplies R.layout.wall89 to BaseSetupActivity; number matches class name.
 */
public class setup89 extends BaseSetupActivity {
    @Override // app.setup.BaseSetupActivity
    public final int getLayoutResId() {
        return R.layout.wall89;
    }
}
