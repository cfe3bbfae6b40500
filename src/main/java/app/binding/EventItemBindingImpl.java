/*
 * Concrete redirect-dialog binding. The constructor maps six slots, passes four text views up and
 * keeps the root layout. Two setters store colours and raise bits 0x1 and 0x40, and
 * executeBindings snapshots the flags and applies only the matching groups; invalidateAll sets
 * 0x100, which all three masks include.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public final class EventItemBindingImpl extends EventItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Kept here because its background tint is set during binding.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public EventItemBindingImpl(View view) {
        // Six slots: 0 is the root, 1 to 4 are the tagged text views and 5 is the image found by
        // id.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private EventItemBindingImpl(View view, Object[] objArr) {
        // Slot 4 becomes titleView and buttonRedirect, and slot 1 becomes subtitleView.
        super(null, view, (SemiBoldTextView) objArr[4], (MediumTextView) objArr[2],
                (RegularTextView) objArr[3], (SemiBoldTextView) objArr[1]);
        // Slot 5 stays in this local and is never bound.
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[5];
        ((SemiBoldTextView) objArr[4]).setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        ((MediumTextView) objArr[2]).setTag(null);
        ((RegularTextView) objArr[3]).setTag(null);
        ((SemiBoldTextView) objArr[1]).setTag(null);
        // Registers the binding on the root so the library can look it up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgUpdate, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, present in 0x101, 0x108 and 0x140, so a full invalidation sets the
            // title colour, the root tint and the three secondary texts.
            this.mDirtyFlags = 256;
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
        int backgroundTint;
        int secondaryTextColor;
        // Snapshot and clear under the lock; setter calls after this re-dirty the flags and
        // request another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        textColor = this.textColor;
        backgroundTint = this.backgroundTint;
        secondaryTextColor = this.secondaryTextColor;
        // 0x108 is bit 0x8 plus 0x100. backgroundTint is applied as a tint list only when getBuildSdkInt()
        // is at least 21.
        long j = 0x108L;
        // 0x101 is bit 1 from setTitleTextColor or a full invalidation.
        if ((0x101L & dirtyFlags) != 0) {
            this.titleView.setTextColor(textColor);
        }
        if ((j & dirtyFlags) != 0) {
            if (getBuildSdkInt() >= 21) {
            this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
            }
        }
        // 0x140 matches the 0x40 from setSecondaryTextColorValue. Example: flags 0x40 give 0x40 &
        // 0x101 = 0 and 0x40 & 0x108 = 0, so only these three views change.
        if ((0x140L & dirtyFlags) != 0) {
            this.dateView.setTextColor(secondaryTextColor);
            this.timeView.setTextColor(secondaryTextColor);
            this.subtitleView.setTextColor(secondaryTextColor);
        }
    }

    /**
     * Raises bit 1, which only the 0x101 mask tests.
     */
    @Override
    public final void setTitleTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Raises 64 (0x40), which only the 0x140 mask tests.
     */
    @Override
    public final void setSecondaryTextColorValue(int secondaryTextColor) {
        this.secondaryTextColor = secondaryTextColor;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Rejects every variable id.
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
