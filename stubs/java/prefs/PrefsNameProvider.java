// Stand-in for AndroidX Preference's PreferenceManager.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceGroup;

public final class PrefsNameProvider {
    public final Context context;
    // While noCommit is set, writes collect in editor; the owner applies it afterwards.
    public boolean noCommit;
    public SharedPreferences.Editor editor;
    public PreferenceGroup preferenceScreen;

    public PrefsNameProvider(Context context) {
        this.context = context;
    }

    /** The default shared preferences name. */
    public static String getPrefsName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getEditor() {
        if (!noCommit) {
            return getSharedPreferences().edit();
        }
        if (editor == null) {
            editor = getSharedPreferences().edit();
        }
        return editor;
    }

    public void commit(SharedPreferences.Editor e) {
        if (!noCommit) {
            e.apply();
        }
    }
}
