/*
 * Checks the share button of screen setup1. A tap draws the wallpaper preview area into a PNG and
 * starts a chooser wrapping an ACTION_SEND intent whose stream URI leads to that PNG. The button
 * is then disabled for two seconds, a second tap in that time is ignored, and a missing preview
 * area gives a toast instead of a share. Time passes only when the helpers idle the main looper,
 * which runs the posted share work and the re-enable.
 */
package app.setup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.telronia.syriawallpapers.R;
import com.telronia.syriawallpapers.setup1;
import java.io.InputStream;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private setup1 screen;
    private View area;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(setup1.class).setup().get();
        area = screen.findViewById(R.id.wallpaper_preview_area);
        idle(Duration.ZERO);
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * Clicks share and runs the work the click posts, without moving the clock.
     */
    private void tap() {
        screen.shareButton.performClick();
        idle(Duration.ZERO);
    }

    @Test
    public void shareSendsPngOfPreviewAreaAndReenablesButton() throws Exception {
        tap();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        byte[] png;
        // The URI is read back through the content resolver, as the receiving app would read it.
        try (InputStream in = screen.getContentResolver().openInputStream(uri)) {
            png = in.readAllBytes();
        }
        // Bytes 1 to 3 of any PNG file spell "PNG", after the first signature byte.
        assertEquals("PNG", new String(png, 1, 3));
        Bitmap shot = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertTrue(area.getWidth() > 0 && area.getHeight() > 0);
        // The image has the preview area's size in pixels, so only that view is captured.
        assertEquals(area.getWidth(), shot.getWidth());
        assertEquals(area.getHeight(), shot.getHeight());

        // The button stays disabled after a share until two seconds have passed.
        assertFalse(screen.shareButton.isEnabled());
        idle(Duration.ofSeconds(2));
        assertTrue(screen.shareButton.isEnabled());
    }

    @Test
    public void repeatTapIgnoredAndMissingAreaRecovers() {
        // The first click starts a share; the second comes before the two-second re-enable and is
        // ignored, so one activity starts and shareCount is 1.
        screen.shareButton.performClick();
        tap();
        idle(Duration.ofSeconds(2));
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(1, screen.shareCount);

        ((ViewGroup) area.getParent()).removeView(area);
        // With the preview area removed, the click shows a toast and starts nothing, yet the
        // button and isSharing still recover after two seconds.
        screen.shareButton.performClick();
        assertEquals("Wallpaper area not found for sharing.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.shareButton.isEnabled());
        idle(Duration.ofSeconds(2));
        assertTrue(screen.shareButton.isEnabled());
        assertFalse(screen.isSharing);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
