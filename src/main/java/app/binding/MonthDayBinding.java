/*
 * Binds a month day card layout to four colour values. Each setter stores its colour, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the mask and
 * applies only the colours whose bits are set. The constructor resolves the views through
 * mapBindings, tags the root with this binding and marks everything dirty, so the first pass
 * applies all colours.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.views.MonthViewWrapper;
import com.simplemobiletools.commons.views.MyRecyclerView;

import androidx.databinding.ViewDataBinding;

public final class MonthDayBinding extends MonthListBinding {
    /**
     * Maps layout ids to their slot in the array that mapBindings fills; slots 4 to 7 hold the
     * divider, wrapper, list holder and events list.
     */
    public static final SparseIntArray monthViewIds = new SparseIntArray();
    /**
     * Bit mask of values changed since the last executeBindings: 1 secondary, 2 primary, 8 text,
     * 16 accent, 32 everything.
     */
    public long mDirtyFlags;

    static {
        monthViewIds.put(R.id.month_day_view_divider, 4);
        monthViewIds.put(R.id.month_day_view_wrapper, 5);
        monthViewIds.put(R.id.month_day_list_holder, 6);
        monthViewIds.put(R.id.month_day_events_list, 7);
    }

    public MonthDayBinding(View view) {
        // Asks for 8 slots, enough for index 7, the highest one used here.
        this(view, mapBindings(null, view, 8, null, monthViewIds));
    }

    // Takes the views already resolved from the layout by mapBindings.
    private MonthDayBinding(View view, Object[] bindings) {
        super(null, view, (MaterialCardView) bindings[1], (ConstraintLayout) bindings[0], (MyRecyclerView) bindings[7], (RegularTextView) bindings[3], (RegularTextView) bindings[2], (MonthViewWrapper) bindings[5]);
        this.mDirtyFlags = -1L;
        RelativeLayout listHolder = (RelativeLayout) bindings[6];
        Object divider = bindings[4];
        // The divider slot is bound only when mapBindings found a view for it.
        if (divider != null) {
            SingleViewBinding.bindImageView((View) divider);
        }
        this.cardView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Registers this binding on the root view so the framework can find it from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets the mask to 32, so the first executeBindings applies every colour.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the mask rather than ORing into it: bit 32 is part of every test in
     * executeBindings, so it alone forces every colour to be reapplied.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * notifyChange alerts observers of this binding, and requestRebind schedules executeBindings
     * rather than running it now, so several setters in a row lead to a single pass.
     */
    @Override
    public final void setPrimaryColor(int i) {
        this.primaryColor = i;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setAccentColor(int i) {
        this.accentColor = i;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int i) {
        this.textColor = i;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * For example, after only setTextColor, j is 8. Then j & 40 is nonzero and the subtitle text
     * colour is set, while j & 33, j & 34 and j & 48 are zero, so the rest is skipped.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing the mask in one locked step means a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int i = this.secondaryColor;
        int i1 = this.primaryColor;
        int i2 = this.textColor;
        int i3 = this.accentColor;
        long j2 = j & 34;
        long j3 = j & 40;
        long j4 = j & 48;
        if ((j & 33) != 0) {
            this.cardView.setCardBackgroundColor(i);
            this.subtitleView.setBackground(new ColorDrawable(i));
        }
        // setOutlineSpotShadowColor exists only from API 28, so older devices skip the shadow
        // colour.
        if (j2 != 0 && getBuildSdkInt() >= 28) {
            this.cardView.setOutlineSpotShadowColor(i1);
        }
        if (j4 != 0) {
            this.titleView.setTextColor(i3);
        }
        if (j3 != 0) {
            this.subtitleView.setTextColor(i2);
        }
    }

    @Override
    public final void setSecondaryColor(int value) {
        this.secondaryColor = value;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Returns false for every id, so colours change only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
