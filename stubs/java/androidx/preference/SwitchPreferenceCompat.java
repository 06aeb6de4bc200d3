// Stand-in for AndroidX Preference's SwitchPreferenceCompat: a row with a switch, stored as a boolean.
package androidx.preference;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import prefs.PrefsNameProvider;

public class SwitchPreferenceCompat extends Preference {
    public boolean O;
    private Switch view;

    @Override
    public void k(PrefsNameProvider manager) {
        super.k(manager);
        setChecked(manager.getSharedPreferences().getBoolean(key, Boolean.parseBoolean(defaultValue)));
    }

    @Override
    public View createRow(Context context) {
        view = new Switch(context) {
            @Override
            public void toggle() {
                onClick();
            }
        };
        view.setText(title);
        view.setChecked(O);
        return view;
    }

    /** A tap: the listener may refuse the new value; accepted, it is stored and shown. */
    public void onClick() {
        boolean newValue = !O;
        if (f == null || f.onPreferenceChange(this, newValue)) {
            setChecked(newValue);
        }
    }

    private void setChecked(boolean checked) {
        O = checked;
        if (manager != null) {
            manager.commit(manager.getEditor().putBoolean(key, checked));
        }
        if (view != null) {
            view.setChecked(checked);
        }
    }
}
