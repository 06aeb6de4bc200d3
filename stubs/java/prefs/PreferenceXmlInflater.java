// Stand-in for AndroidX Preference's PreferenceInflater (PreferenceScreen and SwitchPreferenceCompat).
package prefs;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

public final class PreferenceXmlInflater {
    // Sorted ids, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {android.R.attr.title, android.R.attr.key, android.R.attr.defaultValue};
    private final Context context;

    /**
     * The manager is ignored; the library attaches inflated preferences to it.
     */
    public PreferenceXmlInflater(Context context, PrefsNameProvider manager) {
        this.context = context;
    }

    public PreferenceGroup inflate(XmlResourceParser parser) {
        ArrayDeque<PreferenceGroup> groups = new ArrayDeque<>();
        PreferenceGroup root = null;
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG && parser.getName().equals("PreferenceScreen")) {
                    groups.pop();
                }
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                Preference preference;
                switch (parser.getName()) {
                    case "PreferenceScreen": preference = new PreferenceScreen(); break;
                    case "SwitchPreferenceCompat": preference = new SwitchPreferenceCompat(); break;
                    // Other tags throw; the library builds any Preference class the tag names.
                    default: throw new IllegalArgumentException("Unknown preference " + parser.getName());
                }
                TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ATTRS);
                preference.title = a.getString(0);
                preference.key = a.getString(1);
                // The default stays a string; the library reads a typed one, such as a boolean.
                preference.defaultValue = a.getString(2);
                a.recycle();
                if (root == null) {
                    root = (PreferenceGroup) preference;
                } else {
                    groups.peek().children.add(preference);
                }
                if (preference instanceof PreferenceGroup) {
                    groups.push((PreferenceGroup) preference);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate preferences", e);
        }
        return root;
    }
}
