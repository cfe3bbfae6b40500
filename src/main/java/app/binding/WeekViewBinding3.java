/*
 * Declares the views of the daily and weekly event layout for a data-binding subclass, and
 * inflates that layout through the data binding library. Each holder is reachable under two field
 * names that point to the same view. colorPrimary and colorTint are plain fields that the subclass
 * reads during its pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gardatix.calendar.views.DailyViewGrid;
import com.gardatix.calendar.views.MyScrollView;

public abstract class WeekViewBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final LinearLayout allDayHolder;
    /**
     * Written without marking any dirty flag, so a new value shows only on a later pass that
     * applies it.
     */
    public int colorPrimary;
    public int colorTint;
    public final RelativeLayout weekEventsHolder;
    public final MyScrollView weekEventsScrollview;
    public final DailyViewGrid dailyGrid;
    public final LinearLayout columnsHolder;
    public final RelativeLayout weekLettersHolder;
    public final RelativeLayout horizontalGridHolder;
    public final LinearLayout dayHeaderHolder;
    // The holders by the names the day fragment uses (the positions above are the layout's ids in
    // name order: week_all_day_holder, week_events_columns_holder, ..., week_letters_holder, week_top_holder).
    public final RelativeLayout weekTopHolder;
    public final LinearLayout weekViewAllDayEventsHolder, weekViewDayColumnsHolder, weekDayLabelsHolder;
    public final DailyViewGrid dailyCalendarHolder;

    public WeekViewBinding3(Object bindingComponent, View container, LinearLayout dayHeaderHolder, LinearLayout allDayHolder, RelativeLayout weekEventsHolder, MyScrollView weekEventsScrollview, RelativeLayout horizontalGridHolder, DailyViewGrid dailyGrid, LinearLayout columnsHolder, RelativeLayout weekLettersHolder) {
        // The 0 means no observable local fields; the colors are plain ints.
        super(bindingComponent, container, 0);

        this.dayHeaderHolder = dayHeaderHolder;
        this.allDayHolder = allDayHolder;
        this.weekEventsHolder = weekEventsHolder;
        this.weekEventsScrollview = weekEventsScrollview;
        this.horizontalGridHolder = horizontalGridHolder;
        this.dailyGrid = dailyGrid;
        this.columnsHolder = columnsHolder;
        this.weekLettersHolder = weekLettersHolder;
        // These aliases share objects with the fields above, so a change made through either name
        // reaches the same view.
        this.weekTopHolder = weekLettersHolder;
        this.weekViewAllDayEventsHolder = dayHeaderHolder;
        this.weekViewDayColumnsHolder = allDayHolder;
        this.weekDayLabelsHolder = columnsHolder;
        this.dailyCalendarHolder = dailyGrid;

    }

    public abstract void setTintColor(int color);

    public static WeekViewBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WeekViewBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The one-argument form passes no parent and does not attach, so the caller adds the
        // returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_daily, root, attachToRoot, null);
    }
}
