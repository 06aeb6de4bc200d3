// Stand-in for AndroidX Preference's PreferenceFragmentCompat, on the framework Fragment: one row per preference.
package prefs;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.preference.Preference;

public abstract class BasePreferenceFragment extends Fragment {
    public PrefsNameProvider preferenceManager;
    public boolean hasPreferences;
    public boolean initDone;
    private LinearLayout list;
    // Message 1 binds the screen's preferences to the list.
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            bindPreferences();
        }
        return true;
    });

    public abstract void createPreferences(String rootKey);

    public Context getHostContext() {
        return getActivity();
    }

    public Context requireHostContext() {
        Context context = getHostContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PrefsNameProvider(requireHostContext());
        // The root key is always null here; the library reads it from the fragment's arguments.
        createPreferences(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(requireHostContext());
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (hasPreferences) {
            bindPreferences();
        }
        initDone = true;
    }

    @Override
    public void onDestroyView() {
        handler.removeMessages(1);
        list = null;
        initDone = false;
        super.onDestroyView();
    }

    private void bindPreferences() {
        if (list == null || preferenceManager.preferenceScreen == null) {
            return;
        }
        list.removeAllViews();
        // Only direct children get rows; the library's adapter also lists the children of nested
        // categories.
        for (Preference preference : preferenceManager.preferenceScreen.children) {
            list.addView(preference.createRow(list.getContext()));
        }
    }
}
