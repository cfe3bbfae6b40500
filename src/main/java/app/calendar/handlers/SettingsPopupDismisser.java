/*
 * Zero-argument callback that dismisses the SettingsActivity popup and returns Unit. Both mode
 * branches read popupWindow and dismiss it the same way, so mode does not change the outcome.
 */
package app.calendar.handlers;

import android.widget.PopupWindow;

import com.gardatix.calendar.views.activities.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsPopupDismisser extends Lambda implements Function0 {
    public final SettingsActivity activity;
    /**
     * Any value, 0 or not, reaches identical code.
     */
    public final int mode;

    @Override
    public final Object invoke() {
        dismissPopup();
        return Unit.INSTANCE;
    }

    public final void dismissPopup() {
        int mode = this.mode;
        SettingsActivity settingsActivity = this.activity;
        switch (mode) {
            case 0:
                PopupWindow popupWindow = settingsActivity.popupWindow;
                // popupWindow is lateinit: if it was never assigned, dismissPopup throws
                // UninitializedPropertyAccessException instead of doing nothing, and the throw
                // null is not reached.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
            default:
                PopupWindow popupWindow2 = settingsActivity.popupWindow;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
        }
    }

    public SettingsPopupDismisser(SettingsActivity settingsActivity, int i) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.mode = i;
        this.activity = settingsActivity;
    }
}
