/*
 * A click listener holding a variant number and a dialog; a click dismisses the dialog only when
 * the variant is 3, and any other variant ignores the click.
 */
package util;

import android.app.AlertDialog;
import android.view.View;

/**
 * Variant 3 closes the dialog, as the wallpaper options' cancel button.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final int variant;
    public final AlertDialog dialog;

    public DismissDialogListener(int variant, AlertDialog dialog) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.variant == 3) {
            this.dialog.dismiss();
        }
    }
}
