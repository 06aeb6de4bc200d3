// Stand-in for AndroidX Preference's PreferenceGroup.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsNameProvider;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    @Override
    public void k(PrefsNameProvider manager) {
        super.k(manager);
        for (Preference child : children) {
            child.k(manager);
        }
    }

    @Override
    public void n() {
        super.n();
        for (Preference child : children) {
            child.n();
        }
    }

    /** The preference with this key, searched through nested groups; null if none. */
    public Preference x(String key) {
        for (Preference child : children) {
            if (key.equals(child.key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).x(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
