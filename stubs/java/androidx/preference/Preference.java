// Stand-in for AndroidX Preference's Preference.
package androidx.preference;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import prefs.PrefsNameProvider;

public class Preference {
    public String key;
    public CharSequence title;
    public String defaultValue;
    public PrefsNameProvider manager;
    // The change listener: asked before a new value is stored.
    public OnPreferenceChangeListener onChangeListener;

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    /** Attaches to the manager and reads the stored value. */
    public void onAttachedToHierarchy(PrefsNameProvider manager) {
        this.manager = manager;
    }

    /** Detaches from the manager. */
    public void onDetached() {
        manager = null;
    }

    /** The row that shows this preference in the list. */
    public View createRow(Context context) {
        TextView row = new TextView(context);
        row.setText(title);
        return row;
    }
}
