/*
 * Holds the week view's layout references, from the day-letter row and the all-day row to the
 * scrolling event area and the grid. It also holds two int values that a subclass turns into
 * colours, and setEventColor is the one setter a subclass must provide.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gardatix.calendar.views.MyScrollView;
import com.gardatix.calendar.views.WeeklyViewGrid;

import androidx.databinding.ViewDataBinding;

public abstract class WeekViewBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final LinearLayout allDayHolder;
    public final LinearLayout columnsHolder;
    public final RelativeLayout weekEventsHolder;
    public final MyScrollView weekEventsScrollview;
    public final RelativeLayout eventsHolder;
    public final WeeklyViewGrid horizontalGrid;
    public final LinearLayout weekLettersHolder;
    public final RelativeLayout rootLayout;
    /**
     * The subclass reads this int as the eventsHolder background colour; it tracks changes in its
     * own long dirtyFlags2.
     */
    public int dirtyFlags;
    public int eventColor;
     
      

    public WeekViewBaseBinding(Object containingBinding, View view, LinearLayout allDayHolder, LinearLayout columnsHolder, RelativeLayout weekEventsHolder, MyScrollView weekEventsScrollview, RelativeLayout eventsHolder, WeeklyViewGrid horizontalGrid, LinearLayout weekLettersHolder, RelativeLayout rootLayout) {
        super(containingBinding, view, 0);
        this.allDayHolder = allDayHolder;
        this.columnsHolder = columnsHolder;
        this.weekEventsHolder = weekEventsHolder;
        this.weekEventsScrollview = weekEventsScrollview;
        this.eventsHolder = eventsHolder;
        this.horizontalGrid = horizontalGrid;
        this.weekLettersHolder = weekLettersHolder;
        this.rootLayout = rootLayout;
    }
    
    public abstract void setEventColor(int var1);

}
