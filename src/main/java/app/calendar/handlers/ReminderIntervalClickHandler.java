/*
 * Click handler for the six reminder-interval options in a settings popup; mode selects the
 * option, mapping 0 to 5, 1 to 10, 2 to 15, 3 to 30, 4 to 45 and any other value to 60. Each click
 * copies the chosen option's label into reminderIntervalValue, stores the matching number through
 * setReminderInterval and dismisses the popup.
 */
package app.calendar.handlers;

import android.view.View;
import android.widget.PopupWindow;

import app.binding.DetailCardBaseBinding;
import com.gardatix.calendar.views.activities.SettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs2.AppHelper;

public final class ReminderIntervalClickHandler extends Lambda implements Function1 {
    public final SettingsActivity activity;
    /**
     * Supplies the option views; only their text is read, not their tag.
     */
    public final DetailCardBaseBinding binding;
    /**
     * Selects one branch; values outside 0–4 fall to the 60 branch.
     */
    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails the cast with ClassCastException; the result is always Unit.
        onOptionClicked((View) obj);
        return Unit.INSTANCE;
    }

    public final void onOptionClicked(View view) {
        int mode = this.mode;
        DetailCardBaseBinding detailCardBaseBinding = this.binding;
        SettingsActivity settingsActivity = this.activity;
        switch (mode) {
            // Unlike the view-type options, no branch here sets calendarViewType.
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The label comes from the option view, while the stored number is a literal, so
                // the two agree only as long as the layout's text matches 5.
                settingsActivity.getBinding().reminderIntervalValue.setText(detailCardBaseBinding.fiveMinutesOption.getText().toString());
                // AppHelper.getConfig is called afresh on each click, so the value goes to
                // whatever config it returns at that moment.
                AppHelper.getConfig(settingsActivity).setReminderInterval(5);
                PopupWindow popupWindow = settingsActivity.popupWindow;
                // popupWindow is lateinit: if it was never assigned, this throws
                // UninitializedPropertyAccessException after the label and interval are already
                // set, and the throw null is never reached.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                settingsActivity.getBinding().reminderIntervalValue.setText(detailCardBaseBinding.tenMinutesOption.getText().toString());
                AppHelper.getConfig(settingsActivity).setReminderInterval(10);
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
                settingsActivity.getBinding().reminderIntervalValue.setText(detailCardBaseBinding.fifteenMinutesOption.getText().toString());
                AppHelper.getConfig(settingsActivity).setReminderInterval(15);
                PopupWindow popupWindow = settingsActivity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
            }
            case 3: {
                Intrinsics.checkNotNullParameter(view, "it");
                settingsActivity.getBinding().reminderIntervalValue.setText(detailCardBaseBinding.thirtyMinutesOption.getText().toString());
                AppHelper.getConfig(settingsActivity).setReminderInterval(30);
                PopupWindow popupWindow = settingsActivity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
            }
            case 4: {
                Intrinsics.checkNotNullParameter(view, "it");
                // Example: mode 4 shows fortyFiveMinutesOption's text and stores 45, while mode 9
                // goes to the default branch and stores 60.
                settingsActivity.getBinding().reminderIntervalValue.setText(detailCardBaseBinding.fortyFiveMinutesOption.getText().toString());
                AppHelper.getConfig(settingsActivity).setReminderInterval(45);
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
                // Also reached for negative modes; for example, -1 stores 60.
                Intrinsics.checkNotNullParameter(view, "it");
                settingsActivity.getBinding().reminderIntervalValue.setText(detailCardBaseBinding.sixtyMinutesOption.getText().toString());
                AppHelper.getConfig(settingsActivity).setReminderInterval(60);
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

    public ReminderIntervalClickHandler(SettingsActivity settingsActivity, DetailCardBaseBinding detailCardBaseBinding, int i) {
        // Arity 1 for the Kotlin Lambda base, matching Function1's one-argument invoke.
        super(1);
        this.mode = i;
        this.activity = settingsActivity;
        this.binding = detailCardBaseBinding;
    }
}
