/*
 * Hosts a settings screen with a switch that turns a daily wallpaper change on or off. The
 * activity adds SettingsFragment to its content view and turns on the action bar's up arrow. The
 * fragment inflates the preferences XML, installs the resulting screen in its preference manager
 * and looks up the switch by key. It schedules or cancels the work right away to match the switch,
 * then attaches DailyToggleListener, which calls setDailyChangeEnabled again on each later toggle.
 * That method either enqueues daily periodic work that runs WallpaperChangeWorker, or launches a
 * task that cancels it.
 */
package com.telronia.syriawallpapers;

import workutil.CancelWorkTask;
import workutil.NetworkRequestHolder;
import workutil.SerialTaskExecutor;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import fragment.FragmentManagerCore;
import fragment.FragmentTransactionRecord;

import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import prefs.BasePreferenceFragment;
import prefs.PreferenceXmlInflater;
import prefs.PrefsNameProvider;

import appcompat.CompatActivity;
import appcompat.CompatContextListener;
import appcompat.CompatStateProvider;
import appcompat.DecorActionBar;

import requests.RequestBuilder;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import widget.ToolbarWrapper;

import worker.PeriodicRequest;
import worker.PeriodicRequestBuilder;
import worker.TraceHook;
import worker.WorkConstraints;
import worker.WorkLogger;

import workimpl.WorkManagerCore;

import spec.WorkSpecRecord;

import operation.OperationLauncher;

import tasks.EnqueueUniqueTask;

public class SettingsActivity extends CompatActivity {
    /**
     * The state provider and context listener are registered in the constructor, so they are in
     * place before any lifecycle callback runs.
     */
    public SettingsActivity() {
        stateController.registry.registerProvider("androidx:appcompat", new CompatStateProvider(this));
        addContextListener(new CompatContextListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManagerCore fragmentManager = fragmentController.host.fragmentManager;
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
        transaction.addOperation(android.R.id.content, new SettingsFragment(), null, 2);
        transaction.commitInternal(false);
        // The action bar can be null. In that case the up-arrow step is skipped.
        if (getCompatActionBar() != null) {
            DecorActionBar actionBar = getCompatActionBar();
            ToolbarWrapper toolbar = actionBar.decorToolbar;
            int options = toolbar.displayOptions;
            actionBar.homeAsUpSet = true;
            // The home-as-up display option ends up on and every other option is kept. Example:
            // 0b0011 becomes 0b0111.
            toolbar.setDisplayOptions((options & ~ActionBar.DISPLAY_HOME_AS_UP) | ActionBar.DISPLAY_HOME_AS_UP);
        }
    }

    public static class SettingsFragment extends BasePreferenceFragment {
        @Override // prefs.BasePreferenceFragment
        public final void createPreferences(String rootKey) {
            // The preference manager exists only after super.onCreate, so calling this any earlier
            // throws.
            PrefsNameProvider prefsNameProvider = preferenceManager;
            if (prefsNameProvider == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context context = requireHostContext();
            // While noCommit is true, preference writes made during inflation and attachment are
            // collected in one editor. It is applied once below, and then the flag is cleared.
            prefsNameProvider.noCommit = true;
            PreferenceXmlInflater inflater = new PreferenceXmlInflater(context, prefsNameProvider);
            XmlResourceParser xml = context.getResources().getXml(R.xml.preferences);
            PreferenceGroup group;
            // The parser is closed even when inflation throws.
            try {
                group = inflater.inflate(xml);
            } finally {
                xml.close();
            }
            PreferenceScreen preferenceScreen = (PreferenceScreen) group;
            Preference preference = preferenceScreen;
            preference.onAttachedToHierarchy(prefsNameProvider);
            SharedPreferences.Editor editor = prefsNameProvider.editor;
            if (editor != null) {
                editor.apply();
            }
            prefsNameProvider.noCommit = false;
            // A null rootKey keeps the whole inflated screen. Otherwise the nested entry with that
            // key becomes the root, and it must itself be a PreferenceScreen.
            if (rootKey != null) {
                preference = preferenceScreen.findPreference(rootKey);
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
                }
            }
            PreferenceScreen preferenceScreen2 = (PreferenceScreen) preference;
            PrefsNameProvider prefsNameProvider2 = preferenceManager;
            PreferenceGroup preferenceGroup = prefsNameProvider2.preferenceScreen;
            // Only a different screen replaces the current one, and the old one is detached first.
            // If init has already run, message 1 is posted only when none is queued, so repeated
            // calls leave at most one pending.
            if (preferenceScreen2 != preferenceGroup) {
                if (preferenceGroup != null) {
                    preferenceGroup.onDetached();
                }
                prefsNameProvider2.preferenceScreen = preferenceScreen2;
                if (preferenceScreen2 != null) {
                    this.hasPreferences = true;
                    if (this.initDone) {
                        Handler handler = this.handler;
                        if (!handler.hasMessages(1)) {
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                }
            }
            PrefsNameProvider prefsNameProvider3 = preferenceManager;
            // If the manager, its screen or the key is missing, the switch stays null, nothing is
            // scheduled and no listener is attached.
            Preference dailyPreference = null;
            if (prefsNameProvider3 != null) {
                PreferenceGroup preferenceGroup2 = prefsNameProvider3.preferenceScreen;
                if (preferenceGroup2 != null) {
                    dailyPreference = preferenceGroup2.findPreference("key_change_wallpaper_daily");
                }
            }
            // An entry under this key that is not a SwitchPreferenceCompat makes this cast throw.
            SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) dailyPreference;
            if (switchPreferenceCompat != null) {
                // Each time the screen is built, the work is scheduled or cancelled to match the
                // switch's checked value. Then DailyToggleListener is attached.
                setDailyChangeEnabled(switchPreferenceCompat.checked);
                switchPreferenceCompat.onChangeListener = new DailyToggleListener(this);
            }
        }

        /**
         * Runs when the screen is built, with the stored switch value, and again from
         * DailyToggleListener on every toggle. true builds a periodic request for
         * WallpaperChangeWorker tagged DailyWallpaperChangeWork and hands an enqueue-unique task
         * to the work manager's serial executor. false hands a cancel task to the same executor.
         * Both paths only queue the task and log.
         */
        public final void setDailyChangeEnabled(boolean enabled) {
            Context context = getHostContext();
            WorkManagerCore workManager = WorkManagerCore.forContext(context);
            if (enabled) {
                NetworkRequestHolder networkRequest = new NetworkRequestHolder(null);
                LinkedHashSet triggers = new LinkedHashSet<>();
                // Content triggers are only read from API 24 onward. The set is empty in both
                // branches, so the request has no content triggers.
                Set contentTriggers = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? CollectionsKt.toSet(triggers) : EmptySet.INSTANCE;
                WorkConstraints constraints = new WorkConstraints(networkRequest, 1, false, false, false, false, -1L, -1L, contentTriggers);
                TimeUnit timeUnit = TimeUnit.HOURS;
                RequestBuilder builder = new PeriodicRequestBuilder(1, WallpaperChangeWorker.class);
                WorkSpecRecord workSpec = builder.workSpec;
                // flexMillis starts as 24 hours, which is 86,400,000 ms. It is used for both the
                // interval and the flex.
                long flexMillis = timeUnit.toMillis(24L);
                String tag = WorkSpecRecord.TAG;
                // Daily period; interval and flex are clamped to the scheduler's minimum durations
                long minInterval = 900000L;
                if (flexMillis < 900000L) {
                    WorkLogger.get().warn(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
                }
                long intervalMillis;
                if (flexMillis < 900000L) {
                    intervalMillis = 900000L;
                } else {
                    intervalMillis = flexMillis;
                }
                if (flexMillis < 900000L) {
                    flexMillis = 900000L;
                }
                if (intervalMillis < 900000L) {
                    WorkLogger.get().warn(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
                }
                workSpec.intervalDuration = intervalMillis >= 900000L ? intervalMillis : minInterval;
                if (flexMillis < 300000L) {
                    WorkLogger.get().warn(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
                }
                // A flex larger than the interval is only logged here. It is cut down to the
                // interval further below.
                if (flexMillis > workSpec.intervalDuration) {
                    WorkLogger.get().warn(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
                }
                long interval = workSpec.intervalDuration;
                // The flex is clamped to the range from 300,000 to the interval. The interval was
                // set above to at least 900,000, so this check cannot throw.
                if (300000L > interval) {
                    String message = "Cannot coerce value to an empty range: maximum " + interval + " is less than minimum 300000.";
                    throw new IllegalArgumentException(message);
                }
                // Example: a flex of 86,400,000 with an interval of 86,400,000 is already in range
                // and is kept as it is.
                if (flexMillis < 300000L) {
                    flexMillis = 300000L;
                } else if (flexMillis > interval) {
                    flexMillis = interval;
                }
                workSpec.flexDuration = flexMillis;
                builder.workSpec.constraints = constraints;
                builder.tags.add("DailyWallpaperChangeWork");
                PeriodicRequest request = (PeriodicRequest) builder.build();
                TraceHook tracer = workManager.configuration.tracer;
                String label = "enqueueUniquePeriodic_".concat("DailyWallpaperChangeWork");
                SerialTaskExecutor executor = workManager.taskExecutor.serialExecutor;
                OperationLauncher.launch(tracer, label, executor, new EnqueueUniqueTask(workManager, 2, request));
                Log.d("SettingsFragment", "Daily wallpaper change work enqueued.");
                return;
            }
            TraceHook tracer = workManager.configuration.tracer;
            String label = "CancelWorkByName_".concat("DailyWallpaperChangeWork");
            SerialTaskExecutor executor = workManager.taskExecutor.serialExecutor;
            // Cancel tasks run on the same serial executor as enqueue tasks, so a quick
            // on-then-off toggle is processed in the order it happened.
            OperationLauncher.launch(tracer, label, executor, new CancelWorkTask(workManager, 0));
            Log.d("SettingsFragment", "Daily wallpaper change work cancelled.");
        }
    }
}
