package com.telronia.syriawallpapers;

import app.setup.BaseSetupActivity;

/**
 * Supplies R.layout.wall46 to BaseSetupActivity; number matches class name.
 */
public class setup46 extends BaseSetupActivity {
    @Override // app.setup.BaseSetupActivity
    public final int getLayoutResId() {
        return R.layout.wall46;
    }
}
