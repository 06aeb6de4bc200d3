/*
 * Moves the wallpaper one step through a numbered set of drawables each time the work runs. It
 * reads the last index from the app's shared preferences and adds one. It wraps back to 1 once the
 * index passes the count from SetupUtils.getSetupCount, or 105 when that count is not positive. It
 * then decodes the drawable named setupN and sets it as the system wallpaper. The index is saved
 * only after the wallpaper has been set, so a failed run leaves the stored index as it was. A
 * missing resource, a bitmap that cannot be decoded, or any exception returns a failure result.
 */
package com.telronia.syriawallpapers;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import prefs.PrefsNameProvider;

import java.io.IOException;

import util.SetupUtils;
import worker.WorkFailure;
import worker.WorkSuccess;
import worker.WorkResult;

public class WallpaperChangeWorker extends Worker {
    private static final String LAST_WALLPAPER_INDEX_KEY = "pref_key_last_wallpaper_index";
    private static final String TAG = "WallpaperWorker";

    public WallpaperChangeWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override // androidx.work.Worker
    public final WorkResult doWork() {
        android.util.Log.d(TAG, "WallpaperChangeWorker: doWork started.");
        int index = 1;
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(PrefsNameProvider.getPrefsName(getApplicationContext()), Context.MODE_PRIVATE);
        // With nothing saved, the default of 1 means the first run shows setup2.
        int lastIndex = sharedPreferences.getInt(LAST_WALLPAPER_INDEX_KEY, 1);
        int nextIndex = lastIndex + 1;
        int lastActivityNumber = SetupUtils.getSetupCount(getApplicationContext());
        if (lastActivityNumber <= 0) {
            android.util.Log.w(TAG, "ActivityHelper.getLastActivityNumber returned <= 0. Using hardcoded max wallpapers: 105");
            lastActivityNumber = 105;
        }
        // Example: with a count of 105, a last index of 105 gives 106, which is past the end, so
        // the index stays 1. A last index of 4 gives 5.
        if (nextIndex > lastActivityNumber) {
            android.util.Log.d(TAG, "Reached end of wallpapers. Resetting index to 1.");
        } else {
            index = nextIndex;
        }
        try {
            String drawableName = "setup" + index;
            // getIdentifier returns 0 when the package has no drawable with this name.
            int identifier = getApplicationContext().getResources().getIdentifier(drawableName, "drawable", getApplicationContext().getPackageName());
            if (identifier != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), identifier);
                if (bitmap != null) {
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(bitmap);
                    sharedPreferences.edit().putInt(LAST_WALLPAPER_INDEX_KEY, index).apply();
                    android.util.Log.d(TAG, "Wallpaper changed to " + drawableName + ". New index: " + index);
                    return new WorkSuccess();
                }
                android.util.Log.e(TAG, "Failed to decode bitmap for " + drawableName + ". Check if drawable is valid.");
                return new WorkFailure();
            }
            android.util.Log.e(TAG, "Drawable resource not found for: " + drawableName + ". Make sure 'setupX.png' or 'setupX.jpg' exists in drawable folders.");
            return new WorkFailure();
        } catch (IOException e) {
            android.util.Log.e(TAG, "Failed to set wallpaper: " + e.getMessage(), e);
            return new WorkFailure();
        } catch (Exception e) {
            android.util.Log.e(TAG, "An unexpected error occurred in WallpaperChangeWorker: " + e.getMessage(), e);
            return new WorkFailure();
        }
    }
}
