/*
 * Finishes a share started by ToolbarClickListener once the preview area has been laid out. It
 * renders the area into a bitmap, writes it as a PNG under the cache's images directory, turns the
 * file into a content URI using the package name plus ".fileprovider" as authority, and opens the
 * system share chooser. After that it posts a DelayedAdRunnable. Each failure is logged and shown
 * as a toast, and resetSharing runs in every case, right after the chooser opens rather than when
 * the user finishes.
 */
package app.setup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class WallpaperShareLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final BaseSetupActivity activity;
   public final LinearLayout shareArea;

   public WallpaperShareLayoutListener(BaseSetupActivity activity, LinearLayout shareArea) {
      this.activity = activity;
      this.shareArea = shareArea;
   }

   @Override
   public final void onGlobalLayout() {
      BaseSetupActivity owner = this.activity;
      View area = this.shareArea;
      // Global layout fires on every layout pass, so removing the listener first keeps one click
      // to one image and one chooser.
      area.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      Log.d("BaseSetupActivity", "onGlobalLayout triggered. Listener removed.");
      // Declared outside the try so the finally block can recycle it; it stays null if the failure
      // came before creation.
      Bitmap bitmap = null;

      try {
         // createBitmap throws IllegalArgumentException on a zero width or height, which the
         // FileProvider branch would report, so an area with no size is a sharing error instead.
         if (area.getWidth() <= 0 || area.getHeight() <= 0) {
            throw new IOException("Share area has no size");
         }
         // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 area needs 8,294,400 bytes.
         bitmap = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
         area.draw(new Canvas(bitmap));
         Log.d("BaseSetupActivity", "Bitmap created from lr1.");
         File imagesDir = new File(owner.getCacheDir(), "images");
         // If the directory cannot be made, opening the stream below throws FileNotFoundException,
         // an IOException, and the first catch reports it.
         if (!imagesDir.exists()) {
            imagesDir.mkdirs();
            Log.d("BaseSetupActivity", "Cache directory 'images' created.");
         }

         // The name is fixed, so each share overwrites the previous image.
         File imageFile = new File(imagesDir, "wallpaper_to_share.png");
         FileOutputStream stream = new FileOutputStream(imageFile);
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
         stream.close();
         StringBuilder savedMessage = new StringBuilder();
         savedMessage.append("Image saved to cache: ");
         savedMessage.append(imageFile.getAbsolutePath());
         Log.d("BaseSetupActivity", savedMessage.toString());
         // getUriForFile throws IllegalArgumentException when the file is outside the provider's
         // configured paths, and the second catch reports that.
         Uri contentUri = FileProvider.getUriForFile(owner.getApplicationContext(), owner.getPackageName() + ".fileprovider", imageFile);
         StringBuilder uriMessage = new StringBuilder();
         uriMessage.append("Content URI obtained: ");
         uriMessage.append(contentUri.toString());
         Log.d("BaseSetupActivity", uriMessage.toString());
         Intent shareIntent = new Intent(Intent.ACTION_SEND);
         shareIntent.setType("image/png");
         shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
         // This lets the receiving app read the content URI.
         shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
         owner.startActivity(Intent.createChooser(shareIntent, "Share Wallpaper via"));
         // The next line posts DelayedAdRunnable variant 6 two seconds later, and it is reached
         // only when every earlier step succeeded.
         Log.d("BaseSetupActivity", "Share chooser launched.");
         (new Handler()).postDelayed(new DelayedAdRunnable(6, this), 2000L);
      } catch (IOException error) {
         StringBuilder message = new StringBuilder();
         message.append("Error sharing wallpaper: ");
         message.append(error.getMessage());
         Log.e("BaseSetupActivity", message.toString(), error);
         Toast.makeText(owner, "Error sharing wallpaper.", Toast.LENGTH_SHORT).show();
      } catch (IllegalArgumentException error) {
         StringBuilder message = new StringBuilder();
         message.append("FileProvider error: ");
         message.append(error.getMessage());
         Log.e("BaseSetupActivity", message.toString(), error);
         Toast.makeText(owner, "FileProvider setup error. Cannot share.", Toast.LENGTH_LONG).show();
      } catch (Exception error) {
         StringBuilder message = new StringBuilder();
         message.append("Unexpected error during sharing: ");
         message.append(error.getMessage());
         Log.e("BaseSetupActivity", message.toString(), error);
         Toast.makeText(owner, "An unexpected error occurred.", Toast.LENGTH_LONG).show();
      } finally {
         owner.resetSharing();
         if (bitmap != null) {
            // The chooser receives the file URI, not the bitmap, so the pixels are no longer
            // needed once the PNG is written.
            bitmap.recycle();
            Log.d("BaseSetupActivity", "Bitmap recycled.");
         }
      }

   }
}
