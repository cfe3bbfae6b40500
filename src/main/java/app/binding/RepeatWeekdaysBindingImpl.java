/*
 * Concrete weekday-row binding: eight slots are mapped by tag alone, the seven labels go to the
 * base class, and two colour setters drive a rebind. The weekday colour goes to six labels and the
 * accent colour to dayLabel4 alone; invalidateAll sets bit 8, which both masks contain.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;

public final class RepeatWeekdaysBindingImpl extends RepeatWeekdaysBinding {

    public long mDirtyFlags = -1L;

    public RepeatWeekdaysBindingImpl(View view) {
        // A null id map means every slot is found through binding tags; slot 0 is the root
        // ConstraintLayout.
        this(view, mapBindings(null, view, 8, null, null));
    }

    private RepeatWeekdaysBindingImpl(View view, Object[] objArr) {
        // Slot order and label order differ: slot 6 is dayLabel1 (textViewRepeatFri), slot 1 is
        // dayLabel4 (textViewRepeatSun) and slot 4 is dayLabel7.
        super(null, view, (MediumTextView) objArr[6], (MediumTextView) objArr[2], (MediumTextView) objArr[7],
                (MediumTextView) objArr[1], (MediumTextView) objArr[5], (MediumTextView) objArr[3],
                (MediumTextView) objArr[4]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((MediumTextView) objArr[6]).setTag(null);
        ((MediumTextView) objArr[2]).setTag(null);
        ((MediumTextView) objArr[7]).setTag(null);
        ((MediumTextView) objArr[1]).setTag(null);
        ((MediumTextView) objArr[5]).setTag(null);
        ((MediumTextView) objArr[3]).setTag(null);
        ((MediumTextView) objArr[4]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is in both 10 (0x2 | 0x8) and 12 (0x4 | 0x8), so a full invalidation applies both
            // colours.
            this.mDirtyFlags = 8;
        }
        requestRebind();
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

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int textColor;
        int accentTextColor;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        textColor = this.textColor;
        accentTextColor = this.accentTextColor;
        // Nonzero for bit 4 from setAccentTextColor or bit 8 from invalidateAll.
        long j = dirtyFlags & 12;
        // dayLabel4 is left out here, so the weekday colour never overwrites its accent colour.
        // Example: after setWeekdayTextColor alone the flags are 2; 2 & 10 = 2 runs this block,
        // and 2 & 12 = 0 skips the accent block.
        if ((10 & dirtyFlags) != 0) {
            this.dayLabel1.setTextColor(textColor);
            this.dayLabel2.setTextColor(textColor);
            this.dayLabel3.setTextColor(textColor);
            this.dayLabel5.setTextColor(textColor);
            this.dayLabel6.setTextColor(textColor);
            this.dayLabel7.setTextColor(textColor);
        }
        if (j != 0) {
            this.dayLabel4.setTextColor(accentTextColor);
        }
    }

    /**
     * Raises bit 2, which reaches the six non-accent labels.
     */
    @Override
    public final void setWeekdayTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Raises bit 4, which reaches only dayLabel4.
     */
    @Override
    public final void setAccentTextColor(int accentTextColor) {
        this.accentTextColor = accentTextColor;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyChange();
        requestRebind();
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
