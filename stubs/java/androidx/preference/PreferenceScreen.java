// Stand-in for AndroidX Preference's PreferenceScreen.
package androidx.preference;

public class PreferenceScreen extends PreferenceGroup {
}
