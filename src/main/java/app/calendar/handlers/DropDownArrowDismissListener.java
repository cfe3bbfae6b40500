/*
 * Turns a drop-down arrow icon in the settings screen back when its popup closes. Both branches
 * pass the same 90-degree value and differ only in which image they target.
 */
package app.calendar.handlers;

import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.SettingsActivity;

public final class DropDownArrowDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Fixed at construction: 0 picks imageViewDropDown, and any other value picks
     * imageViewDropDownViewType.
     */
    public final int caseIndex;
    public final SettingsActivity activity;

    public DropDownArrowDismissListener(SettingsActivity settingsActivity, int i) {
        this.caseIndex = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onDismiss() {
        switch (this.caseIndex) {
            case 0: {
                ImageView view = this.activity.getBinding().imageViewDropDown;
                ca1.G(view, 90.0F);
                return;
            }
            default: {
                ImageView view = this.activity.getBinding().imageViewDropDownViewType;
                ca1.G(view, 90.0F);
                return;
            }
        }
    }
}
