/*
 * Passes each new value of the daily-wallpaper switch to SettingsFragment.setDailyChangeEnabled,
 * then returns true so the preference keeps the new value.
 */
package com.telronia.syriawallpapers;

import androidx.preference.Preference;

public final class DailyToggleListener implements Preference.OnPreferenceChangeListener {
    public final SettingsActivity.SettingsFragment fragment;

    public DailyToggleListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        fragment.setDailyChangeEnabled((Boolean) newValue);
        return true;
    }
}
