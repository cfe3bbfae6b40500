/*
 * Base binding for the weekly_view_day_letter layout: it keeps final references to a date label,
 * an icon, the root row and a weekday label. Its inflate methods hand that layout to the data
 * binding library, which returns the binding it maps to the layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public abstract class DateHeaderBinding extends ViewDataBinding  {

    public DateHeaderBinding(Object _bindingComponent, View _root
            , SemiBoldTextView dateLabel
            , ImageView iconView
            , LinearLayout rootLayout
            , MediumTextView weekDayLabel
    ) {
        super(_bindingComponent, _root, 0);
        this.dateLabel = dateLabel;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.weekDayLabel = weekDayLabel;
    }
    public final SemiBoldTextView dateLabel;
    public final ImageView iconView;
    public final LinearLayout rootLayout;
    public final MediumTextView weekDayLabel;

    /**
     * Int that WeekDayHeaderBinding reads as the color of iconView's image tint.
     */
    public int pendingFlags;

    public static final int DEFAULT_FLAGS = 0;

    public static DateHeaderBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static DateHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.weekly_view_day_letter, root, attachToRoot, null);
    }
}
