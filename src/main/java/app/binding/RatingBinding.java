/*
 * Binds a star rating dialog layout to five values. These tint a button, two images and the star
 * row, and colour the text of the first star checkbox. Setters store a value, set a dirty bit and
 * request a rebind. executeBindings takes and clears the mask and applies only the tints whose
 * bits are set. The constructor resolves 13 view slots with mapBindings, keeps direct references
 * to the views it tints, and marks all values dirty for the first pass.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.button.MaterialButton;
import com.gardatix.calendar.utils.customViews.RegularTextView;

import androidx.databinding.ViewDataBinding;

public final class RatingBinding extends FilterDialogBinding {
    /**
     * Maps ids to slots 6 to 12: the rating image, the star row and the five star checkboxes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 cardColor, 4 checkedState, 8 textColor, 16 selectedIndex, 32 tintColor, 64
     * everything.
     */
    public long mDirtyFlags;
    /**
     * Read only in executeBindings, where it is applied when bit 1 or bit 64 is set; no setter in
     * this class sets bit 1.
     */
    public int cardColor;
    /**
     * Slots 4, 5, 6 and 8 are the same views handed to the superclass. Slot 7, the star row, is
     * held only in mboundView7.
     */
    private final MaterialButton mboundView4;
    private final ImageView mboundView5;
    private final ImageView mboundView6;
    private final ConstraintLayout mboundView7;
    private final CheckBox mboundView8;

    static {
        sViewsWithIds.put(R.id.ivRating, 6);
        sViewsWithIds.put(R.id.layoutStars, 7);
        sViewsWithIds.put(R.id.checkBox_star1, 8);
        sViewsWithIds.put(R.id.checkBox_star2, 9);
        sViewsWithIds.put(R.id.checkBox_star3, 10);
        sViewsWithIds.put(R.id.checkBox_star4, 11);
        sViewsWithIds.put(R.id.checkBox_star5, 12);
    }

    public RatingBinding(View view) {
        // 13 slots cover indices 0 to 12, the highest being the fifth star checkbox.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    // Takes the views already resolved from the layout by mapBindings.
    private RatingBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[4], (CheckBox) bindings[8], (CheckBox) bindings[9], (CheckBox) bindings[10], (CheckBox) bindings[11], (CheckBox) bindings[12], (ImageView) bindings[5], (ImageView) bindings[6], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (RegularTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ConstraintLayout layoutStars = (ConstraintLayout) bindings[7];
        this.mboundView4 = (MaterialButton) bindings[4];
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView7 = layoutStars;
        this.mboundView8 = (CheckBox) bindings[8];
        // Slots 0 and 4 to 8 must all be filled, since setTag on a missing view would throw a
        // NullPointerException.
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView8.setTag(null);
        view.setTag(R.id.dataBinding, this);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 alone forces every tint, because every mask tested in executeBindings includes
            // bit 64.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void setCheckedState(int i) {
        this.checkedState = i;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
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

    @Override
    public final void setTintColor(int i) {
        this.tintColor = i;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * For example, setSelectedIndex followed by setTintColor leaves j at 48. Then j & 96 and j &
     * 80 are nonzero, so the button and the star row are tinted, and the other three updates are
     * skipped.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int i = this.cardColor;
        int i2 = this.checkedState;
        int i3 = this.textColor;
        int i4 = this.selectedIndex;
        int i5 = this.tintColor;
        long j2 = j & 65;
        long j3 = j & 68;
        long j4 = j & 72;
        long j5 = j & 80;
        // Background tint lists are applied only from API 21; below that these views keep their
        // layout tints.
        if ((j & 96) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView4.setBackgroundTintList(ColorStateList.valueOf(i5));
        }
        if (j3 != 0 && getBuildSdkInt() >= 21) {
            // checkedState and selectedIndex are used directly as colour ints here, wrapped in
            // single-colour state lists.
            this.mboundView5.setBackgroundTintList(ColorStateList.valueOf(i2));
        }
        if (j2 != 0 && getBuildSdkInt() >= 21) {
            this.mboundView6.setBackgroundTintList(ColorStateList.valueOf(i));
        }
        if (j5 != 0 && getBuildSdkInt() >= 21) {
            this.mboundView7.setBackgroundTintList(ColorStateList.valueOf(i4));
        }
        // Only the checkbox in slot 8 gets the text colour; slots 9 to 12 are passed to the
        // superclass but not coloured here.
        if (j4 != 0) {
            this.mboundView8.setTextColor(i3);
        }
    }

    /**
     * Returns false for every id, so values change only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are watched, so a field change never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
