/*
 * Activity whose only override returns layout wall103 for BaseSetupActivity to use.
 */
package com.telronia.syriawallpapers;

import app.setup.BaseSetupActivity;

public class setup103 extends BaseSetupActivity {
    @Override // app.setup.BaseSetupActivity
    public final int getLayoutResId() {
        return R.layout.wall103;
    }
}
