/*
 * Holds the handles for the select-calendars dialog: title, subtitle, confirm and cancel texts, a
 * content layout and a divider. It has no colour fields, setters or inflate factory, so all
 * painting happens in the concrete binding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public abstract class SelectCalendarsBaseBinding extends ViewDataBinding {
    public final MediumTextView titleText;
    public final SemiBoldTextView confirmText;
    public final LinearLayout contentLayout;
    public final RegularTextView subtitleText;
    public final MediumTextView cancelText;
    public final View divider;

    public SelectCalendarsBaseBinding(Object bindingComponent, View rootView,
            MediumTextView titleText, SemiBoldTextView confirmText, LinearLayout contentLayout,
            RegularTextView subtitleText, MediumTextView cancelText, View divider) {
        // 0 observed local fields, so no observable object triggers a rebind.
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.cancelText = cancelText;
        this.divider = divider;
    }
}
