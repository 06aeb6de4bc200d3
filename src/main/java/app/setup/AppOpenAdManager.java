package app.setup;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import appcompat.CompatStateProvider;
import appopen.AppOpenAdImpl;

import com.telronia.syriawallpapers.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the app open ad (one load at a time) and, for the settings screen, the saved-state
 * providers by key.
 */
public class AppOpenAdManager {
    public Application application;
    public Object appOpenAd;
    public boolean isLoading;
    public boolean isShowingAd;
    private final Map<String, CompatStateProvider> providers = new LinkedHashMap<>();

    public boolean isAdAvailable() {
        return this.appOpenAd != null;
    }

    public void loadAd(Context context) {
        if (this.isLoading || isAdAvailable()) {
            return;
        }
        this.isLoading = true;
        AppOpenAdImpl.load(context, context.getString(R.string.admob_app_open_id), ad -> {
            this.appOpenAd = ad;
            this.isLoading = false;
            Log.d("AppOpenAdManager", "App open ad loaded.");
        });
    }

    public void registerProvider(String key, CompatStateProvider provider) {
        this.providers.put(key, provider);
    }

    public Bundle saveState() {
        Bundle state = new Bundle();
        for (Map.Entry<String, CompatStateProvider> entry : this.providers.entrySet()) {
            state.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        return state;
    }
}
