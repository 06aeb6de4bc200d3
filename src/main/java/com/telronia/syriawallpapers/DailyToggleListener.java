package com.telronia.syriawallpapers;

/**
 * Keeps the owning SettingsFragment, attached to the daily-change switch.
 */
public final class DailyToggleListener {
    public final SettingsActivity.SettingsFragment fragment;

    public DailyToggleListener(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
