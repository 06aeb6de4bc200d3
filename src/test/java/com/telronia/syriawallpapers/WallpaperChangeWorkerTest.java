/*
 * Robolectric test that calls WallpaperChangeWorker.doWork directly and checks the stored index
 * and the system wallpaper it sets. Each table row seeds the index, runs the worker once and
 * expects the next index and that drawable's bitmap. A last case registers one more setup activity
 * that has no drawable and expects WorkFailure with the index left as it was.
 */
package com.telronia.syriawallpapers;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;

import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import worker.WorkFailure;
import worker.WorkSuccess;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperChangeWorkerTest {
    private static final String INDEX = "pref_key_last_wallpaper_index";

    @Test
    public void advancesWrapsAndKeepsTheIndexWhenTheDrawableIsMissing() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        // Each row is {stored index, expected next index, expected drawable}: 7 moves to 8, and
        // 105 wraps back to 1.
        int[][] cases = {{7, 8, R.drawable.setup8}, {105, 1, R.drawable.setup1}};
        for (int[] c : cases) {
            prefs.edit().putInt(INDEX, c[0]).commit();
            assertTrue(new WallpaperChangeWorker(app, new WorkerParameters()).doWork() instanceof WorkSuccess);
            assertEquals(c[1], prefs.getInt(INDEX, 0));
            assertTrue(BitmapFactory.decodeResource(app.getResources(), c[2])
                    .sameAs(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        }

        // One screen more than drawables: setup106 has no picture.
        ActivityInfo extra = new ActivityInfo();
        extra.packageName = app.getPackageName();
        extra.name = app.getPackageName() + ".setup106";
        // Once setup106 is registered, 105 no longer wraps, and the missing drawable must fail the
        // run without storing a new index.
        shadowOf(app.getPackageManager()).addOrUpdateActivity(extra);
        prefs.edit().putInt(INDEX, 105).commit();
        assertTrue(new WallpaperChangeWorker(app, new WorkerParameters()).doWork() instanceof WorkFailure);
        assertEquals(105, prefs.getInt(INDEX, 0));
    }
}
