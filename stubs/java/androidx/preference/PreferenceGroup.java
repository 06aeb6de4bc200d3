// Stand-in for AndroidX Preference's PreferenceGroup.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsNameProvider;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    @Override
    public void onAttachedToHierarchy(PrefsNameProvider manager) {
        super.onAttachedToHierarchy(manager);
        for (Preference child : children) {
            child.onAttachedToHierarchy(manager);
        }
    }

    @Override
    public void onDetached() {
        super.onDetached();
        for (Preference child : children) {
            child.onDetached();
        }
    }

    /** The preference with this key, searched through nested groups; null if none. */
    public Preference findPreference(String key) {
        // Unlike AndroidX, this stub does not check the group's own key, so a search for that key
        // finds nothing unless a child shares it.
        for (Preference child : children) {
            if (key.equals(child.key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
