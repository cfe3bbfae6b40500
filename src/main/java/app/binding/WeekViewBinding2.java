/*
 * Binds the week view layout and paints it with three colors: backgroundColor fills the container,
 * icon and header; textColor colors the title and label; tintColor tints the icon. Setters OR in
 * bit 4 for text or bit 8 for tint and request a rebind. invalidateAll sets bit 16, which every
 * mask includes. executeBindings clears the flags under the lock and runs only the blocks whose
 * mask overlaps them.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.views.MyScrollView;
import com.simplemobiletools.commons.views.MySeekBar;
import com.simplemobiletools.commons.views.MyViewPager;

public final class WeekViewBinding2 extends WeekViewBaseBinding2 {
    /**
     * The values are slot indexes into the ten-slot array. Slots 0 to 4 (the container, icon,
     * header, title and label) are found through their tags.
     */
    public static final SparseIntArray viewIdToValue = new SparseIntArray();
    // Bits of changes not yet applied by C()
    public long mDirtyFlags = -1;

    static {
        viewIdToValue.put(R.id.week_view_days_count_divider, 5);
        viewIdToValue.put(R.id.week_view_hours_scrollview, 6);
        viewIdToValue.put(R.id.week_view_view_pager, 7);
        viewIdToValue.put(R.id.week_view_seekbar, 8);
        viewIdToValue.put(R.id.week_view_days_count, 9);
    }

    public WeekViewBinding2(View root) {
        this(root, mapBindings(null, root, 10, null, viewIdToValue));
    }

    // bindings holds the views found under root, at the indexes given by the id map
    private WeekViewBinding2(View root, Object[] bindings) {
        // Slot 5 holds the included divider's root view. It is wrapped in its own binding only
        // when present; otherwise the base gets null.
        super(null, root, (MediumTextView) bindings[9], bindings[5] != null ? SingleViewBinding.bindImageView((View) bindings[5]) : null, (RelativeLayout) bindings[0], (ImageView) bindings[1], (LinearLayout) bindings[4], (MyScrollView) bindings[6], (MediumTextView) bindings[2], (MySeekBar) bindings[8], (MyViewPager) bindings[7], (RegularTextView) bindings[3]);
        // The five views found through tags have their binding tags cleared; the views found by id
        // are left alone.
        this.weekViewContainer.setTag(null);
        this.weekViewIcon.setTag(null);
        this.weekViewHeader.setTag(null);
        this.daysTitleText.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone refreshes everything, because each mask in executeBindings contains it.
            this.mDirtyFlags = 16L;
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
    public final void setTintColor(int TintColor) {
        this.tintColor = TintColor;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int TextColor) {
        this.textColor = TextColor;
        synchronized (this) {
            // Example: setTextColor alone gives j = 4. 4 & 20 is nonzero while 4 & 17 and 4 & 24
            // are zero, so only the two text colors change.
            this.mDirtyFlags |= 4;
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
        int cardBackgroundColor = this.backgroundColor;
        // The local names are misleading: backgroundColor holds textColor and textColor2 holds
        // tintColor.
        int backgroundColor = this.textColor;
        int textColor2 = this.tintColor;
        // Mask 17 covers bit 1 and refresh bit 16. Setting the backgroundColor field directly sets
        // no bit, so the new color shows on the next full refresh.
        long j2 = j & 17;
        long j3 = j & 20;
        long j4 = j & 24;
        if (j2 != 0) {
            // Each view gets its own ColorDrawable because a drawable keeps one set of bounds and
            // one callback, so sharing a single drawable across three views would conflict.
            this.weekViewContainer.setBackground(new ColorDrawable(cardBackgroundColor));
            this.weekViewIcon.setBackground(new ColorDrawable(cardBackgroundColor));
            this.weekViewHeader.setBackground(new ColorDrawable(cardBackgroundColor));
        }
        // setImageTintList needs API 21, so older devices keep the icon's own colors.
        if (j4 != 0 && getBuildSdkInt() >= 21) {
            this.weekViewIcon.setImageTintList(ColorStateList.valueOf(textColor2));
        }
        if (j3 != 0) {
            this.daysTitleText.setTextColor(backgroundColor);
            this.labelText.setTextColor(backgroundColor);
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
