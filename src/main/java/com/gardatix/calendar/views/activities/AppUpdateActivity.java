/*
 * Shows a screen coloured from the app config, with text formatted from today's day code in
 * appNameText and a button that calls openStorePage; back presses are ignored.
 */
package com.gardatix.calendar.views.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ca1;

import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.BindingFactory;

import analytics.AnalyticsLogger;

import org.joda.time.DateTime;

import app.binding.AppUpdateBaseBinding;
import app.binding.AppUpdateBinding;

import app.prefs2.AppHelper;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class AppUpdateActivity extends BaseThemedActivity {
    public static final int $stable;
    public final Lazy binding$delegate;

    static {
        $stable = 0;
    }

    public AppUpdateActivity() {
        Lazy binding$delegate;
        binding$delegate = bc1.p(LazyThreadSafetyMode.NONE, new BindingFactory(this, 6));
        this.binding$delegate = binding$delegate;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The first getValue creates the binding; later reads in this method return that same
        // instance.
        this.setContentView(((AppUpdateBaseBinding) this.binding$delegate.getValue()).getRoot());
        final AppUpdateBaseBinding baseBinding = ((AppUpdateBaseBinding) this.binding$delegate.getValue());
        ca1.z(this);
        final int configBackgroundColor = AppHelper.getConfig(this).getBackgroundColor();
        // Binding setter: store the value, mark it dirty and rebind
        final AppUpdateBinding bindingImpl = (AppUpdateBinding) baseBinding;
        bindingImpl.setBackgroundColor(configBackgroundColor);
        AppHelper.getConfig(this).getPrimaryColor();
        AppHelper.getConfig(this).getAccentColor();
        baseBinding.setTextColor(AppHelper.getConfig(this).getTextColor());
        final TextView appNameText = ((AppUpdateBaseBinding) this.binding$delegate.getValue()).appNameText;
        final String dayCodeFromDateTime = app.calendar.util.AppHelper.getDayCodeFromDateTime(new DateTime());
        // Today's date becomes a day code, which is then formatted for appNameText.
        appNameText.setText(app.calendar.util.AppHelper.formatDayOfMonth(dayCodeFromDateTime));
        ((AppUpdateBaseBinding) this.binding$delegate.getValue()).updateButton.setOnClickListener(view -> openStorePage());

        AnalyticsLogger.logEvent(this, "activity", "open", "AppUpdateActivity");
    }

    @Override
    public final void onBackPressed() {}
}
