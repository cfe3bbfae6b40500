/*
 * Click handler for the four default-view options (day, week, month, year) in a settings popup;
 * mode picks which option view of the binding it reads, and any mode other than 0–2 is treated as
 * year. Each click flags calendarViewType, copies the option's label into repeatTypeValue, stores
 * the option's tag as the default view and dismisses the popup. Day and week also store 1 and 7
 * visible days; month and year leave that setting as it was.
 */
package app.calendar.handlers;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.binding.RepeatOptionsBindingBase;
import com.gardatix.calendar.views.activities.SettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs2.AppHelper;
import app.events.CalendarConfig;

public final class PopupOptionClickHandler extends Lambda implements Function1 {
    public final SettingsActivity activity;
    /**
     * Holds the option views whose text and tag are read on a click.
     */
    public final RepeatOptionsBindingBase binding;
    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails the cast with ClassCastException; the result is always Unit.
        onOptionClicked((View) obj);
        return Unit.INSTANCE;
    }

    public final void onOptionClicked(View view) {
        int mode = this.mode;
        RepeatOptionsBindingBase repeatOptionsBindingBase = this.binding;
        SettingsActivity settingsActivity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                // Set on every option, before any step that can throw.
                settingsActivity.calendarViewType = true;
                settingsActivity.getBinding().repeatTypeValue.setText(repeatOptionsBindingBase.dayOption.getText().toString());
                CalendarConfig config = AppHelper.getConfig(settingsActivity);
                TextView textView = repeatOptionsBindingBase.dayOption;
                // The tag must be non-null and its string form an integer: a null tag throws at
                // the check, and text such as "day" throws NumberFormatException, in both cases
                // before visible days are set or the popup closes. Example: a tag of 1 stores
                // default view 1.
                Object tag = textView.getTag();
                Intrinsics.checkNotNullExpressionValue(tag, "getTag(...)");
                config.setDefaultView(Integer.parseInt(tag.toString()));
                // One visible day for the day option; the week branch stores 7 the same way.
                AppHelper.getConfig(settingsActivity).setVisibleDays(1);
                PopupWindow popupWindow = settingsActivity.popupWindow;
                // popupWindow is lateinit: if it was never assigned, this throws
                // UninitializedPropertyAccessException after the config has already been written,
                // and the throw null after it is never reached.
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
                popupWindow.dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                settingsActivity.calendarViewType = true;
                settingsActivity.getBinding().repeatTypeValue.setText(repeatOptionsBindingBase.weekOption.getText().toString());
                CalendarConfig config = AppHelper.getConfig(settingsActivity);
                TextView textView = repeatOptionsBindingBase.weekOption;
                Object tag = textView.getTag();
                Intrinsics.checkNotNullExpressionValue(tag, "getTag(...)");
                config.setDefaultView(Integer.parseInt(tag.toString()));
                AppHelper.getConfig(settingsActivity).setVisibleDays(7);
                PopupWindow popupWindow = settingsActivity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                settingsActivity.calendarViewType = true;
                // Month and year only store the default view; the visible-days count set by an
                // earlier day or week click stays.
                settingsActivity.getBinding().repeatTypeValue.setText(repeatOptionsBindingBase.monthOption.getText().toString());
                CalendarConfig config = AppHelper.getConfig(settingsActivity);
                TextView textView = repeatOptionsBindingBase.monthOption;
                Object tag = textView.getTag();
                Intrinsics.checkNotNullExpressionValue(tag, "getTag(...)");
                config.setDefaultView(Integer.parseInt(tag.toString()));
                PopupWindow popupWindow = settingsActivity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                settingsActivity.calendarViewType = true;
                // Reached for mode 3 and for any mode outside 0–2, for example 7 or -1.
                settingsActivity.getBinding().repeatTypeValue.setText(repeatOptionsBindingBase.yearOption.getText().toString());
                CalendarConfig config = AppHelper.getConfig(settingsActivity);
                TextView textView = repeatOptionsBindingBase.yearOption;
                Object tag = textView.getTag();
                Intrinsics.checkNotNullExpressionValue(tag, "getTag(...)");
                config.setDefaultView(Integer.parseInt(tag.toString()));
                PopupWindow popupWindow = settingsActivity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
            }
        }
    }

    public PopupOptionClickHandler(SettingsActivity settingsActivity, RepeatOptionsBindingBase repeatOptionsBindingBase, int i) {
        super(1);
        this.mode = i;
        this.activity = settingsActivity;
        this.binding = repeatOptionsBindingBase;
    }
}
