/*
 * Starts the mobile ads SDK and an app-open ad manager when the process is created, then tries to
 * show that ad each time the whole app comes to the foreground. Activity callbacks store the most
 * recently started activity in currentActivity, and the process-lifecycle ON_START handler uses it
 * as the host for the ad. Both paths share adManager's isShowingAd flag: while it is set, started
 * activities are not recorded and a second show is refused. When no ad is ready, the handler asks
 * the manager to load one and returns without showing anything.
 */
package com.telronia.syriawallpapers;

import app.setup.AppOpenAdCallback;
import app.setup.AppOpenAdManager;
import app.setup.NoOpHandler;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import binder.BinderWrapper;

import appopen.AppOpenAdImpl;
import appopen.AppOpenService;
import appopen.CallbackBridge;
import appopen.ParcelCodec;

import adlog.AdErrorLog;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAdManager adManager;
    public Activity currentActivity;
    public long lastAdTime = 0;
    public static final int ZERO = 0;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Needed so onActivityStarted runs for every activity and keeps currentActivity up to
        // date.
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new NoOpHandler());
        // Observing the process lifecycle makes onMoveToForeground run when the app as a whole
        // starts, not once per activity.
        ProcessLifecycleOwner.instance.registry.addObserver(this);
        // The manager starts with no ad and both flags false. It keeps this application as the
        // context that loadAd is given later.
        AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
        appOpenAdManager.application = this;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isLoading = false;
        appOpenAdManager.isShowingAd = false;
        this.adManager = appOpenAdManager;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, started activities are not recorded, so currentActivity keeps
        // the activity the ad was shown over.
        if (this.adManager.isShowingAd) {
            return;
        }
        this.currentActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAdManager manager = this.adManager;
        Activity activity = this.currentActivity;
        if (manager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            manager.loadAd(manager.application);
            return;
        }
        AppOpenAdImpl appOpenAd = (AppOpenAdImpl) manager.appOpenAd;
        // isShowingAd is set before the remote call, so another ON_START during the show returns
        // at the first check.
        AppOpenAdCallback callback = new AppOpenAdCallback(manager, activity);
        appOpenAd.callbackBridge.contentCallback = callback;
        manager.isShowingAd = true;
        // Ask the remote ad service to show the ad over the current activity
        try {
            AppOpenService service = appOpenAd.service;
            BinderWrapper activityWrapper = new BinderWrapper(activity);
            CallbackBridge bridge = appOpenAd.callbackBridge;
            // The parcel carries the activity wrapper followed by the callback bridge.
            Parcel parcel = service.obtainParcel();
            ParcelCodec.writeInterface(parcel, activityWrapper);
            ParcelCodec.writeInterface(parcel, bridge);
            service.transact(parcel, 4);
            return;
        } catch (RemoteException e) {
            AdErrorLog.logRemoteError(e);
            return;
        }
    }
}
