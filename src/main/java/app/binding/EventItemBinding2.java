/*
 * Binds an event card layout whose sixteen views are looked up once and held in fields. No colors
 * or variables are bound, so the dirty-flag cycle only records that a rebind is pending and then
 * clears it. The constructor fills a sixteen-slot array from the root view, casts each slot to its
 * view type and hands the views to the base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class EventItemBinding2 extends EventItemBindingBase {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0, the root card, is not listed
     * and is found through its tag rather than an id.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    // Bits of changes not yet applied by C()
    public long mDirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.layout_event, 1);
        viewIdToIndex.put(R.id.event_color, 2);
        viewIdToIndex.put(R.id.textView_eventName, 3);
        viewIdToIndex.put(R.id.textView_calendarName, 4);
        viewIdToIndex.put(R.id.textView_editEvent, 5);
        viewIdToIndex.put(R.id.imageView_edit, 6);
        viewIdToIndex.put(R.id.view_horizontal, 7);
        viewIdToIndex.put(R.id.imageView_calendar, 8);
        viewIdToIndex.put(R.id.textView_eventTime, 9);
        viewIdToIndex.put(R.id.imageView_location, 10);
        viewIdToIndex.put(R.id.textView_eventLocation, 11);
        viewIdToIndex.put(R.id.imageView_notification, 12);
        viewIdToIndex.put(R.id.textView_eventNotification, 13);
        viewIdToIndex.put(R.id.view_vertical, 14);
        viewIdToIndex.put(R.id.textView_eventDescription, 15);
    }

    public EventItemBinding2(View root) {
        // Sixteen slots cover indexes 0 to 15, the highest listed in the id map.
        this(root, mapBindings(null, root, 16, null, viewIdToIndex));
    }

    // bindings holds the views found under root, at the indexes given by the id map
    private EventItemBinding2(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, calendarIcon
        // takes slot 8 (imageView_calendar) and eventLayout takes slot 1 (layout_event).
        super(null, root, (CardView) bindings[0], (LinearLayout) bindings[2], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[10], (ImageView) bindings[12], (ConstraintLayout) bindings[1], (RegularTextView) bindings[4], (RegularTextView) bindings[5], (RegularTextView) bindings[15], (RegularTextView) bindings[11], (MediumTextView) bindings[3], (RegularTextView) bindings[13], (RegularTextView) bindings[9], (View) bindings[7], (View) bindings[14]);
        // Only the card carries a binding tag to clear; the other fifteen views were found by id.
        this.eventCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it stands for a full refresh.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass. hasPendingBindings then
            // reports false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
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
