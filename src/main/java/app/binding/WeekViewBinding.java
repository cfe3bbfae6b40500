/*
 * Binds the week view layout: eight view slots go to WeekViewBaseBinding, and two colours are
 * applied through the bits of the long dirtyFlags2. setEventColor sets bit 2 and runs pending
 * bindings at once. executeBindings clears the bits under the lock, then sets the eventsHolder
 * background from the base int dirtyFlags and the root tint from eventColor. Bit 4 means a full
 * refresh.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.views.MyScrollView;
import com.gardatix.calendar.views.WeeklyViewGrid;

import androidx.databinding.ViewDataBinding;

public final class WeekViewBinding extends WeekViewBaseBinding {
    public long dirtyFlags2 = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Slots 2 to 7 are found by these ids, while slots 0 and 1 come from binding tags.
        viewIdIndexes.put(R.id.week_letters_holder, 2);
        viewIdIndexes.put(R.id.week_all_day_holder, 3);
        viewIdIndexes.put(R.id.week_events_scrollview, 4);
        viewIdIndexes.put(R.id.week_events_holder, 5);
        viewIdIndexes.put(R.id.week_horizontal_grid_holder, 6);
        viewIdIndexes.put(R.id.week_events_columns_holder, 7);
    }

    public WeekViewBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 8, null, viewIdIndexes));
    }

    private WeekViewBinding(View rootView, Object[] includes) {
        // Views are taken by slot: slot 0 becomes eventsHolder, slot 1 becomes rootLayout, and
        // slot 2 (week_letters_holder) becomes weekLettersHolder.
        super((Object)null, rootView, (LinearLayout)includes[3], (LinearLayout)includes[7], (RelativeLayout)includes[5], (MyScrollView)includes[4], (RelativeLayout)includes[0], (WeeklyViewGrid)includes[6], (LinearLayout)includes[2], (RelativeLayout)includes[1]);
        this.eventsHolder.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized(this) {
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        int dirtyFlags = this.dirtyFlags;
        int backgroundColor = this.eventColor;
        boolean androidOsBuildVERSIONSDK_INTGE21 = getBuildSdkInt() >= 21;
        // 5 is bit 1 plus 4, and 6 is bit 2 plus 4. Nothing in this class sets bit 1, so a new
        // value in the base dirtyFlags int shows only after invalidateAll. Example: setEventColor
        // sets bit 2, so only mask 6 matches.
        long var7 = 5 & dirtyFlags2;
        long var9 = 6 & dirtyFlags2;
        if (var7 != 0) {
            // The int dirtyFlags copied above serves as the colour here, not as a set of flags.
            this.eventsHolder.setBackground(new ColorDrawable(dirtyFlags));
        }

        if (var9 != 0 && androidOsBuildVERSIONSDK_INTGE21) {
            // The root tint needs API 21 or newer; on older levels eventColor is stored but never
            // shown.
            this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags2 != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone matches both masks, so a full refresh reapplies both colours.
            this.dirtyFlags2 = 4;
        }

        this.executePendingBindings();
    }

    @Override
    public final void setEventColor(int eventColor) {
        this.eventColor = eventColor;
        synchronized(this) {
            this.dirtyFlags2 |= 2L;
        }

        this.requestRebind();
        this.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
