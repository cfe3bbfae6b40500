/*
 * Provides a base activity that copies the stored theme colours, font size and a dark-or-light
 * flag into public fields that subclasses read when building their views. The values are read in
 * onCreate and read again in onResume, so a theme changed on another screen is applied when this
 * screen returns to the front. attachBaseContext wraps the context in the saved language before
 * anything else runs. onCreate registers the back-press callback that dispatchBackPress later
 * needs. requestPermission and handlePermissionResult turn a permission request into a Boolean
 * callback, and the remaining helpers touch no shared state except syncCallback.
 */
package app.calendar.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;

import app.prefs2.AppHelper;
import autostart.AutoStartHelper;
import app.concurrent.BackgroundExecutor;
import app.events.CalendarConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import locale.LocaleHelper;
import observers.HandlerObserver;
import app.data.DispatchTask;

/**
 * Base activity that applies the stored theme colours and locale, handles back presses
 * and requests runtime permissions.
 */
public abstract class BaseThemedActivity extends AppCompatActivity {

    /**
     * Theme colours as ints from the app config, first filled in onCreate and refreshed in every
     * onResume; they hold 0 until onCreate has run.
     */
    public int backgroundColor;
    public int accentColor;
    public int iconColor;
    public int headerColor;
    public int dividerColor;
    public int secondaryColor;
    public int textPrimaryColor;
    public int textSecondaryColor;
    public int iconCyanColor;
    public int iconOrangeColor;
    public int iconYellowColor;
    public int adBackgroundColor;
    public int listItemColor;
    public int fontSize;

    /**
     * False only for the two light theme names checked in onCreate and onResume; any other name,
     * including null, makes it true.
     */
    public boolean isDarkTheme;

    /**
     * Set by syncCalDavCalendars; each call replaces the previous callback.
     */
    public Function0 syncCallback;
    /**
     * Created and registered in onCreate and null before that, so dispatchBackPress must not be
     * called earlier.
     */
    public androidx.fragment.app.q0_2 backDispatcher;

    public final long timeoutMillis = 3000L;
    public final Handler mainHandler = new Handler();
    public final HandlerObserver insetsCallback = new HandlerObserver(this, new Handler(), 5);

    public static final int NO_VALUE = 0;

    /**
     * Reports only the first entry of grantResults. An empty array, which the platform delivers
     * when a request is cancelled, invokes nothing. A value other than granted or denied also
     * invokes nothing. Example: {PERMISSION_DENIED} calls the callback with FALSE.
     */
    public static void handlePermissionResult(int[] grantResults, Function1 callback) {
        if (grantResults.length != 0) {
            int result = grantResults[0];
            if (result == PackageManager.PERMISSION_GRANTED) {
                callback.invoke(Boolean.TRUE);
            } else if (result == PackageManager.PERMISSION_DENIED) {
                callback.invoke(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The language is read from the private LanguageData preferences, falling back to "en",
        // and the wrapped context is passed to super, so resources loaded later resolve in that
        // language. This has to happen here, before onCreate, because a ContextWrapper's base
        // context can only be set once.
        Context localizedContext = LocaleHelper.onAttach(context, context.getSharedPreferences("LanguageData", 0).getString("Locale.Helper.Selected.Language", "en"));
        super.attachBaseContext(localizedContext);
    }

    /**
     * Whether the app may start by itself. Every other manufacturer always returns true. For the
     * listed ones it returns true only when the state is not 2 (disabled). PermissionResultHandler
     * opens the auto-start settings when this returns false.
     */
    public final boolean isAutoStartAllowed() {
        String manufacturer = Build.MANUFACTURER;
        // Only these manufacturers restrict auto start, so only they need the state check.
        if (StringsKt.equals("xiaomi", manufacturer, true) || StringsKt.equals("poco", manufacturer, true) || StringsKt.equals("oppo", manufacturer, true) || StringsKt.equals("vivo", manufacturer, true) || StringsKt.equals("Letv", manufacturer, true) || StringsKt.equals("leeco", manufacturer, true) || StringsKt.equals("Honor", manufacturer, true) || StringsKt.equals("huawei", manufacturer, true) || StringsKt.equals("oneplus", manufacturer, true)) {
            AutoStartHelper autoStartPermissionHelper = new AutoStartHelper(this);
            // The state is read once for the log line and again for the return value.
            Log.e("msg", "isCheckAutoStart-> ".concat(String.valueOf(autoStartPermissionHelper.getAutoStartState())));
            return autoStartPermissionHelper.getAutoStartState() != 2;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each value comes from a fresh AppHelper.getConfig call. The cyan, orange, yellow and ad
        // background colours read the preference directly and fall back to a resource colour when
        // the key was never stored.
        this.backgroundColor = AppHelper.getConfig(this).getBackgroundColor();
        this.accentColor = AppHelper.getConfig(this).getAccentColor();
        this.iconColor = AppHelper.getConfig(this).getIconColor();
        this.headerColor = AppHelper.getConfig(this).getHeaderColor();
        this.dividerColor = AppHelper.getConfig(this).getDividerColor();
        this.secondaryColor = AppHelper.getConfig(this).getSecondaryColor();
        this.textPrimaryColor = AppHelper.getConfig(this).getTextPrimaryColor();
        this.textSecondaryColor = AppHelper.getConfig(this).getTextSecondaryColor();
        CalendarConfig cyanConfig = AppHelper.getConfig(this);
        int defaultCyan = ca1.a(cyanConfig.context, R.color.light_blue_secondary_color);
        // Example: if icon_cyan_color was never written, iconCyanColor becomes
        // light_blue_secondary_color; the orange and yellow icons fall back to the same resource
        // colour, while the ad background uses light_blue_ad_bg_color.
        this.iconCyanColor = cyanConfig.prefs.getInt("icon_cyan_color", defaultCyan);
        this.fontSize = AppHelper.getConfig(this).getFontSize();
        CalendarConfig orangeConfig = AppHelper.getConfig(this);
        int defaultOrange = ca1.a(orangeConfig.context, R.color.light_blue_secondary_color);
        this.iconOrangeColor = orangeConfig.prefs.getInt("icon_orange_color", defaultOrange);
        CalendarConfig yellowConfig = AppHelper.getConfig(this);
        int defaultYellow = ca1.a(yellowConfig.context, R.color.light_blue_secondary_color);
        this.iconYellowColor = yellowConfig.prefs.getInt("icon_yellow_color", defaultYellow);
        this.listItemColor = AppHelper.getConfig(this).getListItemColor();
        CalendarConfig adConfig = AppHelper.getConfig(this);
        int defaultAdBackground = ca1.a(adConfig.context, R.color.light_blue_ad_bg_color);
        this.adBackgroundColor = adConfig.prefs.getInt("ad_bg_color", defaultAdBackground);
        CalendarConfig adButtonConfig = AppHelper.getConfig(this);
        int defaultAdButtonBackground = ca1.a(adButtonConfig.context, R.color.light_blue_ad_button_bg_color);
        adButtonConfig.prefs.getInt("ad_button_bg_color", defaultAdButtonBackground);
        if (Intrinsics.areEqual(AppHelper.getConfig(this).getThemeName(), "theme_light_blue") || Intrinsics.areEqual(AppHelper.getConfig(this).getThemeName(), "theme_light_orange")) {
            this.isDarkTheme = false;
        } else {
            this.isDarkTheme = true;
        }
        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(this.backgroundColor);
        this.backDispatcher = new androidx.fragment.app.q0_2(this);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        androidx.fragment.app.q0_2 backCallback = this.backDispatcher;
        // With this activity as lifecycle owner, the dispatcher calls the callback only while the
        // activity is at least started and removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the reads from onCreate, so colours, font size and theme changed while this
        // activity was in the background take effect on return.
        this.backgroundColor = AppHelper.getConfig(this).getBackgroundColor();
        this.accentColor = AppHelper.getConfig(this).getAccentColor();
        this.iconColor = AppHelper.getConfig(this).getIconColor();
        this.headerColor = AppHelper.getConfig(this).getHeaderColor();
        this.dividerColor = AppHelper.getConfig(this).getDividerColor();
        this.secondaryColor = AppHelper.getConfig(this).getSecondaryColor();
        this.textPrimaryColor = AppHelper.getConfig(this).getTextPrimaryColor();
        this.textSecondaryColor = AppHelper.getConfig(this).getTextSecondaryColor();
        CalendarConfig cyanConfig = AppHelper.getConfig(this);
        int defaultCyan = ca1.a(cyanConfig.context, R.color.light_blue_secondary_color);
        this.iconCyanColor = cyanConfig.prefs.getInt("icon_cyan_color", defaultCyan);
        this.fontSize = AppHelper.getConfig(this).getFontSize();
        CalendarConfig orangeConfig = AppHelper.getConfig(this);
        int defaultOrange = ca1.a(orangeConfig.context, R.color.light_blue_secondary_color);
        this.iconOrangeColor = orangeConfig.prefs.getInt("icon_orange_color", defaultOrange);
        CalendarConfig yellowConfig = AppHelper.getConfig(this);
        int defaultYellow = ca1.a(yellowConfig.context, R.color.light_blue_secondary_color);
        this.iconYellowColor = yellowConfig.prefs.getInt("icon_yellow_color", defaultYellow);
        this.listItemColor = AppHelper.getConfig(this).getListItemColor();
        CalendarConfig adConfig = AppHelper.getConfig(this);
        int defaultAdBackground = ca1.a(adConfig.context, R.color.light_blue_ad_bg_color);
        this.adBackgroundColor = adConfig.prefs.getInt("ad_bg_color", defaultAdBackground);
        CalendarConfig adButtonConfig = AppHelper.getConfig(this);
        int defaultAdButtonBackground = ca1.a(adButtonConfig.context, R.color.light_blue_ad_button_bg_color);
        adButtonConfig.prefs.getInt("ad_button_bg_color", defaultAdButtonBackground);
        // The status bar colour is reapplied after the refresh, so it follows the new
        // backgroundColor.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(this.backgroundColor);
        if (Intrinsics.areEqual(AppHelper.getConfig(this).getThemeName(), "theme_light_blue") || Intrinsics.areEqual(AppHelper.getConfig(this).getThemeName(), "theme_light_orange")) {
            this.isDarkTheme = false;
        } else {
            this.isDarkTheme = true;
        }
        // API 30 and above also go through the insets controller when one exists.
        // setSystemUiVisibility runs on every version.
        if (!this.isDarkTheme) {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            }
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            }
            // Passing 0 clears every system UI flag on the decor view, not only the light status
            // bar flag.
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
        ca1.I(new LoadRegularEventCoroutine(this, null));
        // Portrait is requested on every version except API 26. On that version a fixed
        // orientation request can throw for translucent activities.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * If the permission is already granted, the callback runs at once with TRUE. Otherwise the
     * system request starts with requestCode and the callback is not invoked here, so the later
     * result has to reach it by another path, such as handlePermissionResult.
     */
    public final void requestPermission(String permission, int requestCode, Function1 callback) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(Boolean.TRUE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * The callback is kept in the syncCallback field rather than handed to the task; the queued
     * DispatchTask receives the context and this activity.
     */
    public final void syncCalDavCalendars(Context context, Function0 callback) {
        ca1.S("----------------> syncCalDAVCalendars entered");
        this.syncCallback = callback;
        BackgroundExecutor.execute(new DispatchTask(4, context, this));
    }

    /**
     * Calls the callback created in onCreate directly instead of going through the dispatcher; it
     * throws NullPointerException if onCreate has not run yet.
     */
    public final void dispatchBackPress() {
        androidx.fragment.app.q0_2 backCallback = this.backDispatcher;
        backCallback.handleOnBackPressed();
    }

    /**
     * The back press and the toolbar's back icon come here. Does nothing by default; subclasses
     * override it to close the screen.
     */
    public void onBackAction() {
    }

    /**
     * Builds a view intent for this app's own package name on the store; if no installed app can
     * handle it, startActivity throws ActivityNotFoundException.
     */
    public final void openStorePage() {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
    }
}
