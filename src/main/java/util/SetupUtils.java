package util;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Finds the number of the last wallpaper screen from the package's activities.
 */
public final class SetupUtils {
    /**
     * The highest N among the activities named "<package>.setupN", or 0 when there is none.
     */
    public static int getSetupCount(Context context) {
        String prefix = context.getPackageName() + ".setup";
        int last = 0;
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities != null) {
                for (ActivityInfo info : activities) {
                    String suffix = info.name.startsWith(prefix) ? info.name.substring(prefix.length()) : "";
                    if (suffix.matches("[0-9]+")) {
                        last = Math.max(last, Integer.parseInt(suffix));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("SetupUtils", "Package not found", e);
        }
        return last;
    }
}
