// Stand-in for the ads SDK's entry point: init has nothing to set up here; completion is reported on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.common.Callback;

public final class MobileAds {
    public static void a(Context context, M0.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }

    public static void a(Context context, Callback listener) {
        new Handler(Looper.getMainLooper()).post(listener::call);
    }
}
