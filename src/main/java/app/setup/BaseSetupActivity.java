/*
 * Base screen for numbered wallpaper screens. onCreate loads saved preferences, starts a consent
 * information update on the consent client's executor, wires the toolbar buttons and fills the
 * header text from WallpaperCatalog or from a built-in fallback. Interstitials go through
 * showAdThen or showAdIfAllowed; both pass shouldShowAd's caps, timing gates and per-trigger
 * counters, then record the display with onAdShown. Wallpaper opens a dialog whose choices lead to
 * applyWallpaper, and navigateToSetup replaces this screen with the screen of another number. Most
 * counters are instance fields, so they restart at zero on each new screen, while appStartTime and
 * the navigation count in engagement_prefs span screens.
 */
package app.setup;

import util.DelayedRefresh;
import util.DismissDialogListener;

import compat.WallpaperSetter;

import trigger.AdTriggerNames;

import model.ScreenContent;

import prefs.PrefsNameProvider;

import com.google.android.ump.ConsentClient;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInfoUpdateTask;
import com.google.android.ump.ConsentRequestParameters;

import mapping.AdTriggerMapper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telronia.syriawallpapers.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses supply only the layout through getLayoutResId. Their simple class names must carry
 * the screen number, which getSetupNumber parses and navigateToSetup rebuilds as the class name
 * setup<N> in the app package.
 */
public abstract class BaseSetupActivity extends Activity {
    public FrameLayout adContainer;
    public LinearLayout infoLayout;
    public TextView titleView, descriptionView, categoryView, tagsView;
    public Button previousButton, nextButton, shareButton;

    public SharedPreferences prefs;
    public boolean changeWallpaperDaily;
    public boolean autoWallpaper;
    public int lastWallpaperIndex;

    public static final int defaultFlags = 0;
    public final Handler handler = new Handler();
    public boolean isBusy = false;
    public Runnable pendingCallback;
    /**
     * Static, so it is fixed when the class is first loaded and is shared by every screen in the
     * process; shouldShowAd and hasEngagement measure the session from it, not from this instance.
     */
    public static final long appStartTime = System.currentTimeMillis();
    /**
     * Zero means no ad has been shown on this screen yet, so the gap since the last ad is measured
     * from the epoch and the 120-second spacing check passes.
     */
    public long lastAdTime = 0;
    public int sessionAdCount = 0;
    public int hourlyAdCount = 0;
    /**
     * Start of the current hourly window; shouldShowAd opens a new window and zeroes hourlyAdCount
     * only when it is called more than an hour after this time.
     */
    public long hourStartTime = System.currentTimeMillis();
    public int actionCount = 0;
    public boolean wallpaperSet = false;
    public boolean hasShared = false;
    public int wallpaperCount = 0;
    public int shareCount = 0;
    public int screenNavCount = 0;

    private long sessionStartTime = System.currentTimeMillis();
    public boolean isSharing = false;
    public boolean infoShown = false;

    public ConsentInformation consentInformation;

    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Per instance, so the guard in initMobileAds allows one initialize call per screen, not one
     * per process.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    public abstract int getLayoutResId();


    /**
     * Keeps only the digits of the simple class name and parses them, so setup12 gives 12 and a2b3
     * gives 23. With no digits, the empty string fails to parse and the method logs and returns 1;
     * it does the same when the digits overflow an int.
     */
    public final int getSetupNumber() {

        String className = getClass().getSimpleName();
        try {
            return Integer.parseInt(className.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            Log.e("BaseSetupActivity", "Could not parse activity number from " + className, e);
            return 1;
        }
    }

    /**
     * Engaged once a wallpaper has been set or a share made on this screen, or once five minutes
     * (300000 ms) have passed since appStartTime, whichever comes first.
     */
    public final boolean hasEngagement() {
        return wallpaperSet || hasShared ||
                (System.currentTimeMillis() - appStartTime > 300000);
    }


    public final void initMobileAds() {
        // getAndSet flips the flag atomically, so a second call on the same screen returns here
        // even if the first initialization has not finished.
        if (adsInitialized.getAndSet(true)) {
            Log.d("BaseSetupActivity", "Mobile Ads SDK already initialized.");
            return;
        }
        Log.d("BaseSetupActivity", "Initializing Mobile Ads SDK.");
        MobileAds.initialize(this, new MobileAdsInitListener(this));
    }

    public final void loadInterstitialAd() {
        // A non-null field is treated as a ready ad, and no new request is made while it stays
        // set.
        if (interstitialAd != null) {
            Log.d("BaseSetupActivity", "Interstitial Ad already loaded, skipping.");
            return;
        }

        AdRequest.Builder params = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(params);

        // Loading is asynchronous and its result goes to InterstitialLoadCallback, so no new ad is
        // available when this call returns.
        InterstitialAd.load(
                this,
                getString(R.string.admob_interstitial_id),
                adRequest,
                new InterstitialLoadCallback(this)
        );
    }

    public final void navigateToSetup(int setupNumber, int enterAnim, int exitAnim) {
        try {
            // Screen classes are looked up by name as <package>.setup<N>, so the target must live
            // in the package given by getPackageName and follow that pattern.
            Class<?> activityClass = Class.forName(getPackageName() + ".setup" + setupNumber);
            Intent intent = new Intent(this, activityClass);

            // Track screen navigation separately
            SharedPreferences prefs = getSharedPreferences("engagement_prefs", MODE_PRIVATE);
            int navCount = prefs.getInt("screen_nav_count", 0);
            // apply writes to disk asynchronously but updates the in-memory value at once, so the
            // log below and shouldShowAd already see the increment.
            prefs.edit().putInt("screen_nav_count", navCount + 1).apply();

            Log.d("DEBUG", "Total screens navigated: " +
                    getSharedPreferences("engagement_prefs", MODE_PRIVATE)
                            .getInt("screen_nav_count", 0));

            startActivity(intent);
            overridePendingTransition(enterAnim, exitAnim);
            // finish removes this screen, so the new screen starts with fresh instance counters.
            finish();

        } catch (ClassNotFoundException e) {
            // For an unknown screen number, the error is logged and shown as a toast, and the
            // current screen stays open because startActivity and finish are skipped.
            Log.e("BaseSetupActivity", "Activity not found: setup" + setupNumber, e);
            Toast.makeText(this, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    // Call this when ad is actually shown
    public final void onAdShown() {
        // Sets the start of the 120-second spacing and counts toward both the 6-per-session and
        // 10-per-hour caps that shouldShowAd checks.
        lastAdTime = System.currentTimeMillis();
        sessionAdCount++;
        hourlyAdCount++;

        // Partial counter reset
        actionCount = Math.max(0, actionCount - 5);
        wallpaperCount = Math.max(0, wallpaperCount - 1);
        shareCount = Math.max(0, shareCount - 1);

        // This is the field; shouldShowAd's navigation rule reads its own count from
        // engagement_prefs, which this decrement does not touch.
        screenNavCount = Math.max(0, screenNavCount - 1);

        // The limits of 6 per session and 10 per hour are repeated as literals here and in
        // shouldShowAd; keep them in step with the checks.
        Log.d("AD_ENHANCED", String.format("Ad shown. Session: %d/%d, Hour: %d/%d",
                sessionAdCount, 6,
                hourlyAdCount, 10));
    }

    public final void resetSharing() {
        // The flag clears at once, while the runnable, posted only when a share button exists,
        // runs two seconds later.
        isSharing = false;
        if (shareButton != null) {
            handler.postDelayed(new DelayedActionRunnable(this, 3), 2000); // 2 second delay
        }
        Log.d("BaseSetupActivity", "isSharing set to false. Share button re-enabled (delayed).");
    }


    public final void showAdThen(int adTriggerType, Runnable onAdFinished) {

        Log.d("AD_ENHANCED", String.format("Ad trigger: %s, Actions: %d, Session ads: %d, Time since last: %ds",
                AdTriggerNames.getName(adTriggerType), actionCount, sessionAdCount,
                (System.currentTimeMillis() - lastAdTime) / 1000));

        // When shouldShowAd refuses, the callback runs synchronously within this call, so the
        // caller's action goes ahead with no ad.
        if (!shouldShowAd(adTriggerType)) {
            Log.d("AD_ENHANCED", "Ad blocked by smart logic, executing callback immediately");
            onAdFinished.run();
            return;
        }
        if (interstitialAd != null) {
            // The callback is not run here; it is stored in pendingCallback. onAdShown records the
            // ad right after show is called, before the ad is closed.
            pendingCallback = onAdFinished;
            interstitialAd.show(this);
            onAdShown(); // Track the ad
            loadInterstitialAd(); // Load next ad
        } else {
            Log.d("AD_ENHANCED", "No ad available, loading new one and executing callback");
            loadInterstitialAd();
            // With no ready ad, the action proceeds at once and the load only prepares an ad for a
            // later trigger.
            onAdFinished.run();
        }
    }



    /**
     * Checks run in a fixed order and the first failing one decides: hourly window reset, session
     * cap of 6, hourly cap of 10, 120 seconds since appStartTime, 120 seconds since lastAdTime,
     * then the trigger rule chosen by AdTriggerMapper.ordinalOf.
     */
    public final boolean shouldShowAd(int adTriggerType) {
        long now = System.currentTimeMillis();
        long sessionDuration = now - appStartTime;
        long timeSinceLastAd = now - lastAdTime;
        long hourDuration = now - hourStartTime;

        // Reset hourly counter
        if (hourDuration > 3600000) {
            // The reset happens before the caps are read, so a call just past the hour mark
            // compares a zeroed hourlyAdCount against the limit of 10.
            hourlyAdCount = 0;
            hourStartTime = now;
        }

        Log.d("AD_DEBUG", String.format("shouldShowAd(%s) - Session: %d/%d, Hour: %d/%d, SessionTime: %ds, TimeSinceLastAd: %ds",
                AdTriggerNames.getName(adTriggerType),
                sessionAdCount, 6,
                hourlyAdCount, 10,
                sessionDuration / 1000, timeSinceLastAd / 1000));

        // Check frequency limits
        if (sessionAdCount >= 6) {
            Log.d("AD_DEBUG", "BLOCKED: Session ad limit reached");
            return false;
        }
        if (hourlyAdCount >= 10) {
            Log.d("AD_DEBUG", "BLOCKED: Hourly ad limit reached");
            return false;
        }
        // sessionDuration runs from the static appStartTime, so no ad passes during the first two
        // minutes after the class is loaded, whatever screen is open.
        if (sessionDuration < 120000) {
            Log.d("AD_DEBUG", "BLOCKED: Minimum session time not reached (120s required)");
            return false;
        }

        // Check minimum time between ads
        if (timeSinceLastAd < 120000) {
            Log.d("AD_DEBUG", "BLOCKED: Too soon since last ad (120s required)");
            return false;
        }

        // Trigger-specific logic
        switch (AdTriggerMapper.ordinalOf(adTriggerType)) {
            case 0:
                // Wallpaper raises wallpaperCount and sets wallpaperSet together, so once a
                // wallpaper is set on this screen the engagement part holds as well.
                boolean showAfterWallpaper = wallpaperCount >= 1 && hasEngagement();
                Log.d("AD_DEBUG", "WALLPAPER_SET: count=" + wallpaperCount + ", hasEngagement=" + hasEngagement() + ", result=" + showAfterWallpaper);
                return showAfterWallpaper;

            case 1:
                // Needs at least one share counted since the last ad, on top of the engagement
                // test.
                boolean showAfterShare = shareCount >= 1 && hasEngagement();
                Log.d("AD_DEBUG", "SHARE_ACTION: count=" + shareCount + ", hasEngagement=" + hasEngagement() + ", result=" + showAfterShare);
                return showAfterShare;

            case 2:
                // Show after 5 navigation actions OR 6 total actions with at least 2 navigations
                int requiredActions = 5;
                // Each navigation finishes its screen, so the navigations are counted across
                // screens in "engagement_prefs".
                SharedPreferences prefs = getSharedPreferences("engagement_prefs", MODE_PRIVATE);
                // Example: navCount 3 with actionCount 6 fails the first test (3 < 5) but passes
                // the second (6 >= 6 and 3 >= 2), so the ad is allowed.
                int screenNavCount = prefs.getInt("screen_nav_count", 0);
                boolean condition1 = screenNavCount >= requiredActions;
                boolean condition2 = actionCount >= 6 && screenNavCount >= 2;
                boolean result = condition1 || condition2;

                Log.d("AD_DEBUG", String.format("SCREEN_NAVIGATION: navCount=%d (need %d), actionCount=%d, condition1=%b, condition2=%b, result=%b",
                        screenNavCount, requiredActions, actionCount, condition1, condition2, result));
                return result;

            case 3:
                // Fewer actions are required before the first ad of the session
                int requiredActions2 =  (sessionAdCount == 0 ? 3 : 5);
                // Example: before any ad on this screen, actionCount 3 passes; after the first ad
                // the count must reach 5, and onAdShown has already cut 5 from it.
                boolean result2 = actionCount >= requiredActions2;
                Log.d("AD_DEBUG", "GENERAL_ACTION: actionCount=" + actionCount + ", required=" + requiredActions2 + ", result=" + result2);
                return result2;

            // Any ordinal outside 0 to 3 blocks the ad.
            default:
                Log.d("AD_DEBUG", "Unknown trigger type");
                return false;
        }
    }


    /**
     * Same gates as showAdThen but with no follow-up action.
     */
    public final void showAdIfAllowed(int adTriggerType) {
        Log.d("AD_ENHANCED", String.format("Ad trigger: %s, Actions: %d, Session ads: %d, Time since last: %ds",
                AdTriggerNames.getName(adTriggerType), actionCount, sessionAdCount,
                (System.currentTimeMillis() - lastAdTime) / 1000));

        if (!shouldShowAd(adTriggerType)) {
            Log.d("AD_ENHANCED", "Ad blocked by smart logic");
            return;
        }

        if (interstitialAd != null) {
            // pendingCallback is set to null so that a callback left from an earlier showAdThen is
            // not tied to this ad.
            pendingCallback = null;
            interstitialAd.show(this);
            onAdShown();
            loadInterstitialAd();
        } else {
            Log.d("AD_ENHANCED", "No ad available, loading new one");
            // When no ad is ready, nothing is shown for this trigger; the load only prepares one
            // for a later call.
            loadInterstitialAd();
        }
    }


    /**
     * The action is counted before the dialog opens, so a cancelled dialog still counts toward the
     * wallpaper and general triggers and marks engagement.
     */
    public void Wallpaper(View view) {
        actionCount++;
        wallpaperCount++;
        wallpaperSet = true;
        long currentTimeMillis = System.currentTimeMillis();
        int currentWallpaperIndex = getSetupNumber();

        // Save the new wallpaper index to prefs
        prefs.edit().putInt("pref_key_last_wallpaper_index", currentWallpaperIndex).apply();
        // Update local variable to match saved state
        lastWallpaperIndex = currentWallpaperIndex;
        Log.d("BaseSetupActivity", "Updated lastWallpaperIndex preference to: " + currentWallpaperIndex);

        // The drawable is found by the name setup<N>, matching the screen number, so each screen's
        // image must use that name; getIdentifier returns 0 when no such drawable exists.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                getResources().getIdentifier("setup" + getSetupNumber(), "drawable", getPackageName()));


        AlertDialog setdialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setView(getLayoutInflater().inflate(R.layout.dialog_wallpaper_options, null))
                .create();

        // Clears the window background, so the theme's dialog frame does not show behind the
        // inflated layout.
        setdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setdialog.show();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        // findViewById on the dialog works only after show has installed the content view. All
        // three choices share one decoded bitmap, with codes 0, 1 and 2 on the lock, home and both
        // buttons, while code 3 goes to the dismiss listener.
        setdialog.findViewById(R.id.btn_set_lock).setOnClickListener(new WallpaperChoiceListener(this, wallpaperManager, bitmap, setdialog, 0));
        setdialog.findViewById(R.id.btn_set_home).setOnClickListener(new WallpaperChoiceListener(this, wallpaperManager, bitmap, setdialog, 1));
        setdialog.findViewById(R.id.btn_set_both).setOnClickListener(new WallpaperChoiceListener(this, wallpaperManager, bitmap, setdialog, 2));
       setdialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(3, setdialog));
    }

    // To apply the wallpaper with a chosen flag
    public final void applyWallpaper(WallpaperManager wm, Bitmap bitmap, boolean setLock, boolean setHome) {
        try {
            // setLock and setHome pick the targets only on the API 24 branch; below it they only
            // choose the message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // If on Android N (API 24) or newer, we can set a bitmap for a specific location.
                if (setHome) {
                    WallpaperSetter.setHomeScreen(wm, bitmap);
                }
                if (setLock) {
                    WallpaperSetter.setLockScreen(wm, bitmap);
                }
            } else {
                // On older versions, we must use the legacy .setBitmap() method.
                // Since this method doesn't accept flags, we just call it the best way we can.
                // This will set a bitmap, but not with a specific target location.
                wm.setBitmap(bitmap);
            }

            String message;

            // Both flags give set_both, setLock alone gives set_lock, and any other case,
            // including neither flag, gives set_home.
            if (setHome && setLock) {
                message = getString(R.string.set_both);
            } else if (setLock) {
                message = getString(R.string.set_lock);
            } else {
                message = getString(R.string.set_home);

            }
            showCustomToast(message);

        } catch (Exception e) {
            // Any exception from WallpaperSetter or setBitmap shows this message and still reaches
            // the recycle in finally.
            showCustomToast("Wallpaper failed");
            Log.e("BaseSetupActivity", "Wallpaper failed", e);
        } finally {
            // Ensure bitmap is not null before recycling
            if (bitmap != null) {
                // A recycled bitmap can no longer be drawn, so a bitmap passed here must not be
                // used again afterwards.
                bitmap.recycle();
            }
        }
    }


    public final void showCustomToast(String message) {
        LayoutInflater inflater = getLayoutInflater();
        // toast_container is looked up in this screen's content view; when it is absent the root
        // is null and inflate returns the toast layout itself.
        View toastLayout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast_container));
        ImageView toastImageView = toastLayout.findViewById(R.id.toast_image);
        TextView toastTextView = toastLayout.findViewById(R.id.toast_text);
        toastImageView.setImageResource(R.drawable.ic_check_circle);
        toastTextView.setText(message);
        Toast customToast = new Toast(getApplicationContext());
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.setView(toastLayout);
        customToast.show();
    }

    @Override
    public final void onPause() {
        super.onPause();
        long sessionDuration = System.currentTimeMillis() - sessionStartTime;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts on every resume, so it measures from the latest return to this screen, not from
        // creation.
        sessionStartTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        // adView may never have been assigned, hence the guard; it runs before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; subclasses choose it through
        // getLayoutResId.
        setContentView(getLayoutResId());
        prefs = getSharedPreferences(PrefsNameProvider.getPrefsName(this), MODE_PRIVATE);
        // A missing daily-change key reads as false.
        changeWallpaperDaily = prefs.getBoolean("key_change_wallpaper_daily", false);
        autoWallpaper = prefs.getBoolean("pref_key_auto_wallpaper", true); // Default true
        lastWallpaperIndex = prefs.getInt("pref_key_last_wallpaper_index", 1); // Default 1
        Log.d("BaseSetupActivity", "Preferences loaded: Daily Change: " + changeWallpaperDaily + ", Auto Change: " + autoWallpaper + ", Last Index: " + lastWallpaperIndex);


        // Request a consent information update
        consentInformation = ConsentClient.getInstance(this).infoHolder.get();
        ConsentRequestParameters requestParams = new ConsentRequestParameters();
        ConsentInfoUpdateHandler consentCallback = new ConsentInfoUpdateHandler(this);
        ConsentInfoUpdateHandler consentErrorCallback = new ConsentInfoUpdateHandler(this);
        // The flag is set while holding consentInformation.lock, so code that synchronizes on the
        // same object sees it.
        synchronized (consentInformation.lock) {
            // updateRequested is marked before the task is queued, so it is already set when the
            // task starts.
            consentInformation.updateRequested = true;
        }
        ConsentClient consentClient = consentInformation.client;
        // The update task is handed to consentClient.executor rather than run inline in onCreate.
        ConsentInfoUpdateTask updateTask = new ConsentInfoUpdateTask(consentClient, this, requestParams, consentCallback, consentErrorCallback);
        // The task gets two separate ConsentInfoUpdateHandler instances and runs on the client's
        // executor, so onCreate goes on without waiting for the result.
        consentClient.executor.execute(updateTask);

            //Ads on activity load section
        adContainer = findViewById(R.id.ad_container);

        //Buttons
        previousButton = findViewById(R.id.btn_video);
        nextButton = findViewById(R.id.btn_rate);
        shareButton = findViewById(R.id.btn_apply);
        // Each toolbar listener gets this activity and a code: 0 for previousButton, 1 for
        // nextButton, 2 for shareButton, 3 for the menu button and 4 for the back button. A view
        // missing from the layout is skipped.
        if (previousButton != null) {
            previousButton.setOnClickListener(new ToolbarClickListener(this, 0));
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(new ToolbarClickListener(this, 1));
        }
        if (shareButton != null) {
            shareButton.setOnClickListener(new ToolbarClickListener(this, 2));
        }

        infoLayout = findViewById(R.id.info_layout);
        titleView = findViewById(R.id.title_tv);
        descriptionView = findViewById(R.id.description_tv);
        categoryView = findViewById(R.id.category_tv);
        tagsView = findViewById(R.id.tags_tv);

        ImageButton menuButton = findViewById(R.id.bottom_sheet_button);
        if (menuButton != null) {
            menuButton.setOnClickListener(new ToolbarClickListener(this, 3));
        }

        // Screen specific content and Wallpaper content inside the header

        int setupNumber = getSetupNumber();

        String packageName = getPackageName().toLowerCase();
        // A package name containing summer gives summer, otherwise one containing flower gives
        // flower, otherwise default; summer wins if both appear.
        String defaultthemeKey = packageName.contains("summer") ? "summer" :
                packageName.contains("flower") ? "flower" : "default";

        List emptyContent = Collections.EMPTY_LIST;
        ScreenContent screenContent;
        try {
            String themeKey;
            Map screenThemes = WallpaperCatalog.categoryNames;
            // A direct mapping for this screen number takes precedence over package-based
            // detection.
            if (screenThemes.containsKey(setupNumber)) {
                themeKey = (String) screenThemes.get(setupNumber);
                Log.d("ContentGenerator", "Theme from direct mapping (setup" + setupNumber + "): " + themeKey);
            } else {
                themeKey = WallpaperCatalog.detectCategory(defaultthemeKey);
                Log.d("ContentGenerator", "Theme from package/activity detection: " + themeKey + " for screen: " + setupNumber);
            }
            HashMap themeContents = WallpaperCatalog.categories;
            CategoryContent content = (CategoryContent) themeContents.get(themeKey);
            // An unknown theme key falls back to the default entry; if that is missing too,
            // content stays null and the next dereference throws into the catch below.
            if (content == null) {
                content = (CategoryContent) themeContents.get("default");
                Log.w("ContentGenerator", "Theme content not found for '" + themeKey + "', using default.");
            }
            // Screen numbers start at 1, so index is zero-based and wraps with modulo: screen 12
            // with 5 titles picks 11 % 5 = 1, the second title. Titles and descriptions wrap
            // independently, and an empty list makes the modulo throw, which leads to the fallback
            // text.
            int index = setupNumber - 1;
            List titles = content.titles;
            List descriptions = content.descriptions;
            String title = (String) content.titles.get(index % titles.size());
            String description = (String) descriptions.get(index % descriptions.size());
            String category = content.category;
            String tags = content.tags;
            String generatedTitle = WallpaperCatalog.addTierPrefix(title, setupNumber);
            Log.d("ContentGenerator", "Generated for " + themeKey + ": " + generatedTitle);
            screenContent = new ScreenContent(generatedTitle, description, category, tags);
        } catch (Exception e) {
            // Any exception in the catalog path lands here, so the screen still gets header text.
            Log.e("ContentGenerator", "Error generating content", e);
            String[] fallbackTitles = {"HD Wallpaper", "Premium Design", "Beautiful Screen", "Quality Wallpaper", "Stunning Visual",
                    "Perfect Background", "Visual Excellence", "Design Gallery"};
            String[] fallbackDescriptions = {"Transform your screen with high-quality wallpaper designs and stunning visuals.",
                    "Experience premium visual quality for your device and beautiful backgrounds.",
                    "Beautify your screen with stunning HD wallpapers and perfect aesthetics.",
                    "Discover beautiful designs for your mobile screen and elevate your device.",
                    "Adorn your device with visual excellence and top-tier design.",
                    "Explore a gallery of quality wallpapers for every taste.",
                    "Find your perfect background with our premium collection.",
                    "Upgrade your screen with high-definition and stunning designs."};
            // The same wrap over the eight fallback pairs: screen 10 gives 9 % 8 = 1, which is
            // Premium Design with the second description.
            int fallbackIndex = (setupNumber - 1) % 8;
            screenContent = new ScreenContent(fallbackTitles[fallbackIndex], fallbackDescriptions[fallbackIndex], "Wallpapers",
                    "hd, premium, beautiful, quality, wallpaper, design, background, screen, stunning, visual, aesthetic, mobile, phone, top, best");
        }

        // Each header view is optional and is skipped when the layout lacks it.
        if (titleView != null) {
            titleView.setText(screenContent.title);
        }
        if (descriptionView != null) {
            descriptionView.setText(screenContent.description);
        }
        if (categoryView != null) {
            categoryView.setText("Category: " + screenContent.category);
        }
        if (tagsView != null) {
            tagsView.setText("Tags: " + screenContent.tags);
        }
        // DelayedRefresh is posted on this activity's handler to run 60 seconds after creation.
        handler.postDelayed(new DelayedRefresh(1, this), 60000);


        ImageButton backButton = findViewById(R.id.back_button);
        if (backButton != null) {
            backButton.setOnClickListener(new ToolbarClickListener(this, 4));
        }
    }


}
