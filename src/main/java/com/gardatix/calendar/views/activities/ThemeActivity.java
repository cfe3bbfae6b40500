/*
 * Lets the user pick one of eight app themes from a list. onCreate fills themeList in a fixed
 * order and applies status-bar and accent colours from the saved preferences. It sets the preview
 * image and marks the list entry that matches the saved theme name, then attaches a ThemeAdapter
 * and the back and apply click handlers. The positions in themeList are the indices the theme-name
 * switch passes to selectTheme, so the list order and the switch must change together. The
 * status-bar colour is applied in onCreate and again in onResume.
 */
package com.gardatix.calendar.views.activities;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.material.button.MaterialButton;
import com.gardatix.calendar.models.ThemeModel;

import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.BindingFactory;
import app.calendar.handlers.ThemeLambda;

import java.util.ArrayList;
import java.util.Objects;

import analytics.AnalyticsLogger;

import app.calendar.adapters.ThemeAdapter;

import app.binding.CalendarThemeBaseBinding;
import app.binding.CalendarThemeBinding;

import app.prefs2.AppHelper;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ThemeActivity extends BaseThemedActivity {

    /**
     * Created in onCreate only after the saved theme has been marked, so the adapter starts from
     * the selected flag.
     */
    public ThemeAdapter themeAdapter;
    /**
     * Position matters: for example, index 3 is "Azure Blue", which the switch selects for
     * "theme_dark_cyan".
     */
    public final ArrayList themeList = new ArrayList();
    /**
     * Both defaults are overwritten in onCreate with the stored theme name.
     */
    public String savedTheme = "theme_dark_cyan";
    public String initialTheme = "theme_dark_cyan";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        AnalyticsLogger.logEvent(this, "activity", "open", "ThemeActivity");
        this.savedTheme = AppHelper.getInstance(this).getThemeName();
        this.initialTheme = AppHelper.getInstance(this).getThemeName();
        // Clearing first keeps the list at exactly eight entries, in the order the switch indices
        // rely on.
        this.themeList.clear();
        this.themeList.add(new ThemeModel(R.drawable.ic_theme_light_blue, "Default", false));
        this.themeList.add(new ThemeModel(R.drawable.ic_theme_light_orange, "Marigold", false));
        this.themeList.add(new ThemeModel(R.drawable.ic_theme_cream, "Terracotta", false));
        this.themeList.add(new ThemeModel(R.drawable.ic_theme_cyan, "Azure Blue", false));
        this.themeList.add(new ThemeModel(R.drawable.ic_theme_pink, "Berry Pink", false));
        this.themeList.add(new ThemeModel(R.drawable.ic_theme_blue, "Royal Blue", false));
        this.themeList.add(new ThemeModel(R.drawable.ic_theme_red, "Scarlet Red", false));
        this.themeList.add(new ThemeModel(R.drawable.ic_theme_purple, "Orchid Purple", false));
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, setStatusBarColor has no visible effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(AppHelper.getInstance(this).getStatusBarColor());
        // The cast to the concrete binding is needed to set the primary colour. Any other binding
        // class would throw ClassCastException.
        CalendarThemeBinding bindingImpl = (CalendarThemeBinding) getBinding();
        bindingImpl.setPrimaryColor(AppHelper.getInstance(this).getStatusBarColor());
        getBinding().setAccentColor(AppHelper.getInstance(this).getAccentColor());
        // results unused
        AppHelper.getInstance(this).getAccentColor();
        AppHelper.getInstance(this).getPrimaryColor();
        AppHelper.getInstance(this).getBackgroundColor();
        dc1.d(0.5F, AppHelper.getInstance(this).getSecondaryColor());
        // Both fields were just read from the same preference, so this branch runs only if the two
        // getThemeName calls return different values.
        if (!Objects.equals(this.initialTheme, this.savedTheme)) {
            HomeActivity.calendarAccountsLiveData.setValue(Boolean.TRUE);
        }
        String themeName = AppHelper.getInstance(this).getThemeName();
        // Each stored name picks a preview drawable and a list position. For example,
        // "theme_dark_pink" shows the pink preview and marks position 4, "Berry Pink". An
        // unmatched name leaves the preview unchanged and nothing selected.
        switch (themeName) {
            case "theme_light_blue":
                getBinding().previewImage.setImageResource(R.drawable.ic_app_theme_light_blue);
                selectTheme(0);
                break;
            case "theme_dark_blue":
                getBinding().previewImage.setImageResource(R.drawable.ic_app_theme_dark_blue);
                selectTheme(5);
                break;
            case "theme_dark_cyan":
                getBinding().previewImage.setImageResource(R.drawable.ic_app_theme_dark_cyan);
                selectTheme(3);
                break;
            case "theme_dark_pink":
                getBinding().previewImage.setImageResource(R.drawable.ic_app_theme_dark_pink);
                selectTheme(4);
                break;
            case "theme_light_orange":
                getBinding().previewImage.setImageResource(R.drawable.ic_app_theme_light_orange);
                selectTheme(1);
                break;
            case "theme_dark_cream":
                getBinding().previewImage.setImageResource(R.drawable.ic_app_theme_dark_cream);
                selectTheme(2);
                break;
            case "theme_dark_purple":
                getBinding().previewImage.setImageResource(R.drawable.ic_app_theme_dark_violet);
                selectTheme(7);
                break;
            case "theme_dark_red":
                getBinding().previewImage.setImageResource(R.drawable.ic_app_theme_dark_red);
                selectTheme(6);
                break;
            default:
                break;
        }
        // The ThemeLambda variants tell the handlers apart: 2 goes to the adapter, 0 to the start
        // icon and 1 to the apply button.
        this.themeAdapter = new ThemeAdapter(this, this.themeList, new ThemeLambda(this, 2));
        getBinding().themeList.setAdapter(this.themeAdapter);
        ImageView imageViewStartIcon = getBinding().iconImage;
        ca1.A(imageViewStartIcon, new ThemeLambda(this, 0));
        MaterialButton btnApplyTheme = getBinding().applyButton;
        ca1.A(btnApplyTheme, new ThemeLambda(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applies the status-bar colour each time the screen returns to the foreground, using
        // the same flag and colour as onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(AppHelper.getInstance(this).getStatusBarColor());
    }

    /**
     * Sets only the selected flag and does not clear the others, so it relies on every entry
     * starting unselected. It scrolls only for positions past 2: position 5 scrolls to its entry,
     * position 1 does not.
     */
    public final void selectTheme(int i) {
        ((ThemeModel) this.themeList.get(i)).setSelected(true);
        if (i > 2) {
            getBinding().themeList.scrollToPosition(i);
        }
    }

    /** Leaves the screen when no interstitial is shown (as the ad's dismissal does). */
    public final void proceedWithoutAd() {
        dispatchBackPress();
    }

    @Override
    public final void onBackAction() {
        finish();
    }

    /**
     * This initializer runs at construction, but the binding is created only on the first
     * getBinding call, in onCreate. NONE mode means it must be used from a single thread.
     */
    public final Lazy binding$delegate = bc1.p(LazyThreadSafetyMode.NONE, new BindingFactory(this, 21));

    public final CalendarThemeBaseBinding getBinding() {
        return (CalendarThemeBaseBinding) this.binding$delegate.getValue();
    }
}
