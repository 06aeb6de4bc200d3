/*
 * Resolves the launcher activity through the package manager's launch intent instead of naming a
 * class, builds it through its lifecycle and makes it visible, then prints the texts of the four
 * info panel views and renders the decor view into a bitmap saved as a PNG.
 */
package com.telronia.syriawallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric hosts the app, opens the launcher activity as the system would, prints
 * the screen's content and writes target/screen.png. Run with: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The launch intent names the activity the manifest marks as launcher; its class is loaded
        // by name, and asSubclass throws if it is not an Activity.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so the decor view gets a size; Bitmap.createBitmap rejects
        // a zero width or height.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().visible().get();
        // Runs tasks posted during startup so the texts are read after they finish.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.title_tv, R.id.description_tv, R.id.category_tv, R.id.tags_tv}) {
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }
        View root = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the whole window into the bitmap; the NATIVE graphics mode on the class gives real
        // pixels to draw with.
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, so a target folder must exist there; the
        // quality value does not affect PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
