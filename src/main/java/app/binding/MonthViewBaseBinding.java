/*
 * Abstract data-binding base that holds the month screen's root ConstraintLayout and its
 * MonthViewWrapper, plus a public viewType value for subclasses.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.calendar.views.MonthViewWrapper;

public abstract class MonthViewBaseBinding extends ViewDataBinding {

    public int viewType;

    public final ConstraintLayout rootLayout;
    public final MonthViewWrapper monthView;

    public static final int DEFAULT_VARIANT = 0;

    public MonthViewBaseBinding(Object _bindingComponent, View root, ConstraintLayout rootView, MonthViewWrapper month){
        // DEFAULT_VARIANT (0) is passed as the local field count, so no observable fields are
        // tracked.
        super(_bindingComponent, root, DEFAULT_VARIANT);

        this.rootLayout  = rootView;
        this.monthView = month;
       }

}
