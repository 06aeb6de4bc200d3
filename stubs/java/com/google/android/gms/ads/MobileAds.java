// Stand-in for the ads SDK's entry point: init has nothing to set up here; completion is reported on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.common.Callback;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void initialize(Context context, Callback listener) {
        new Handler(Looper.getMainLooper()).post(listener::call);
    }
}
