/*
 * Handles a change of the event alpha slider: the value divided by 100 goes to the activity's icon
 * preview, the alpha label shows it as a whole percent, and its integer part is saved under
 * "event_alpha" in the app preferences. The label and the stored number can differ by one, because
 * the label rounds and the stored value truncates.
 */
package app.calendar.handlers;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.gardatix.calendar.views.activities.SettingsActivity;

import app.prefs2.AppHelper;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import app.events.CalendarConfig;
import app.mappers.EventMapper;
import kotlin.text.StringsKt;

/**
 * Applies the event alpha slider value to the preview, its percent label and the stored preference.
 */
public final class AlphaSliderListener {
    public final SettingsActivity activity;

    public AlphaSliderListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public final void onAlphaChanged(Object obj, float value) {
        Slider slider = (Slider) obj;
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");
        // Divides by 100, so a slider value of 50 becomes 0.5 for the preview.
        settingsActivity.updateIconAlpha(value / ((float) 100));
        TextView alphaText = settingsActivity.getBinding().alphaText;
        // %.0f rounds to the nearest whole number in the device's default locale, so 42.6 is shown
        // as "43%".
        String format = String.format(Locale.getDefault(), "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        alphaText.setText(format.concat("%"));
        CalendarConfig prefs = AppHelper.getPrefs(settingsActivity);
        // stored as the whole-number part of the slider value
        int alphaPercent = Integer.parseInt(StringsKt.substringBefore(String.valueOf(value), ".", String.valueOf(value)));
        EventMapper.putInt(prefs.preferences, "event_alpha", alphaPercent);
    }
}
