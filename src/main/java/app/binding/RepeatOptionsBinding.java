/*
 * Binds a drop-down card with daily, weekly, monthly and yearly text options and colors the card:
 * cardColor fills the background and shadowColor tints its shadows. setShadowColor stores its
 * value, ORs in bit 2 and asks for a rebind. executeBindings reads and clears the flags under the
 * lock, then runs each block whose mask overlaps them. Bit 8 from invalidateAll is in both masks,
 * so the first pass applies both colors.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class RepeatOptionsBinding extends RepeatOptionsBindingBase {
    /**
     * The values are slot indexes into the six-slot bindings array. Slot 0 (the layout) and slot 1
     * (the card) are found through their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits of changes not yet applied by C()
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.textView_daily, 2);
        sViewsWithIds.put(R.id.textView_weekly, 3);
        sViewsWithIds.put(R.id.textView_monthly, 4);
        sViewsWithIds.put(R.id.textView_yearly, 5);
    }

    public RepeatOptionsBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // bindings holds the views found under root, at the indexes given by the id map
    private RepeatOptionsBinding(View root, Object[] bindings) {
        // textViewMonthly takes slot 4 and textViewWeekly slot 3, following the id map even though the
        // parameter list names monthly first.
        super(null, root, (MaterialCardView) bindings[1], (ConstraintLayout) bindings[0], (RegularTextView) bindings[2], (RegularTextView) bindings[4], (RegularTextView) bindings[3], (RegularTextView) bindings[5]);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of ORing replaces any pending bits with the one bit that every
            // mask tests.
            this.mDirtyFlags = 8L;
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
    public final void setShadowColor(int HoverColor) {
        this.shadowColor = HoverColor;
        synchronized (this) {
            // Example: a shadow change alone gives j = 2, so j & 10 is nonzero and j & 9 is zero,
            // and only the shadows are redrawn.
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int cardBackgroundColor = this.cardColor;
        int backgroundColor = this.shadowColor;
        long j2 = j & 9;
        // The shadow color setters are API 28 methods, so on older devices only the background
        // block can run.
        if ((j & 10) != 0 && getBuildSdkInt() >= 28) {
            this.cardView.setOutlineSpotShadowColor(backgroundColor);
            this.cardView.setOutlineAmbientShadowColor(backgroundColor);
        }
        if (j2 != 0) {
            // cardColor is read on every pass but applied only when bit 1 or bit 8 is set.
            this.cardView.setCardBackgroundColor(cardBackgroundColor);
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
