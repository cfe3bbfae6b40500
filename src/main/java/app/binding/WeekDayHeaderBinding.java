/*
 * Tints the icon of a day header row with the int kept in pendingFlags. The root LinearLayout and
 * the icon are matched by binding tag and the weekday and date labels by id, then all four are
 * passed to DateHeaderBinding. invalidateAll raises bit 0x2, and executeBindings clears the bits
 * under the lock and, on API 21 or later, sets iconView's image tint.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public final class WeekDayHeaderBinding extends DateHeaderBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Labels found by id go to slots 2 and 3; the tagged icon and root take slots 1 and 0.
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.week_day_label, 2);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.date_label, 3);
    }


    // Bit set of bound values that still have to be applied to the views
    public long dirtyFlags = -1;
    
    public WeekDayHeaderBinding(View root) {
        this(null, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private WeekDayHeaderBinding(Object _bindingComponent, View _root,
                                 Object  ...
                                         bindings) {
        // Passed in DateHeaderBinding's parameter order: slot 3 dateLabel, 1 iconView, 0
        // rootLayout, 2 weekDayLabel.
        super(_bindingComponent, _root
              , (SemiBoldTextView) bindings[3]
              , (ImageView) bindings[1]
              , (LinearLayout) bindings[0]
              , (MediumTextView) bindings[2]
        );


        
        // Only the two tag-matched views are cleared; the labels were matched by id.
        this.iconView.setTag(null);
        
        this.rootLayout.setTag(null);
        
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long dirtyFlagsLocal = dirtyFlags;
        // Nothing in this class raises bit 0x1, so a new pendingFlags value reaches the icon after
        // invalidateAll raises 0x2 and a pass runs.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

                int pendingFlagsLocal = pendingFlags;
                if (((dirtyFlagsLocal & 0x3L) != 0) && (getBuildSdkInt() >= 21)) {
                    // setImageTintList exists only from API 21, so below that the icon keeps its
                    // drawable's own colors.
                    this.iconView.setImageTintList(ColorStateList.valueOf(pendingFlagsLocal));
                }
        }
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
