// Stand-in for AndroidX Preference's SwitchPreferenceCompat: a row with a switch, stored as a boolean.
package androidx.preference;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import prefs.PrefsNameProvider;

public class SwitchPreferenceCompat extends Preference {
    public boolean checked;
    private Switch view;

    @Override
    public void onAttachedToHierarchy(PrefsNameProvider manager) {
        super.onAttachedToHierarchy(manager);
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
        view.setChecked(checked);
        return view;
    }

    /** A tap: the listener may refuse the new value; accepted, it is stored and shown. */
    public void onClick() {
        boolean newValue = !checked;
        if (onChangeListener == null || onChangeListener.onPreferenceChange(this, newValue)) {
            setChecked(newValue);
        }
    }

    private void setChecked(boolean checked) {
        this.checked = checked;
        if (manager != null) {
            manager.commit(manager.getEditor().putBoolean(key, checked));
        }
        if (view != null) {
            view.setChecked(checked);
        }
    }
}
