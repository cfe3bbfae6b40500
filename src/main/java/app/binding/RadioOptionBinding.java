/*
 * Binds a title, a subtitle and several colours onto a dialog layout with two radio choices. Each
 * setter writes its value, ORs in its own dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock and updates only the matching groups, and the 0x20
 * bit set by invalidateAll covers every group. The constructor pulls the views out of an 8-slot
 * mapBindings array and invalidates, so the first pass applies everything.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

import androidx.databinding.ViewDataBinding;

public final class RadioOptionBinding extends RadioOptionsBindingBase {

    /**
     * Only the radio container at slot 7 is found by id; the other slots come from binding tags.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.layout_radioButtons, 7);
    }


    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout optionsLayout;
    public int backgroundColor;
    /**
     * Pending-change bits: 0x1 background, 0x2 title, 0x4 text colour, 0x8 subtitle, 0x10 accent,
     * 0x20 everything; the -1 start value is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public RadioOptionBinding(View view) {
        this(view, mapBindings(null, view, 8, null, viewIndexMap));
    }

    private RadioOptionBinding(View view, Object[] bindings) {
        super(null, view, (SemiBoldTextView) bindings[6], (MaterialRadioButton) bindings[4],
                (MaterialRadioButton) bindings[5], (SemiBoldTextView) bindings[1], (RegularTextView) bindings[3]);
        this.descriptionText.setTag(null);
        // The root and the options row are kept in this class's own fields rather than handed to
        // the base.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionsLayout = (android.widget.LinearLayout) bindings[2];
        this.optionsLayout.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int backgroundColor = this.backgroundColor;
        // The strings are read after the lock is released and passed unchanged to
        // TextViewBindingAdapter.setText.
        String title = this.mTitle;
        int textColorColor = mTextColor;
        String message = this.mSubtitle;
        int accentColor = this.mSelectedColor;
            long dirtyFlags_0x21 = dirtyFlags & 0x21L;
            long dirtyFlags_0x22 = dirtyFlags & 0x22L;
            long dirtyFlags_0x24 = dirtyFlags & 0x24L;
            long dirtyFlags_0x28 = dirtyFlags & 0x28L;
            long dirtyFlags_0x30 = dirtyFlags & 0x30L;
        // The accent colour tints two backgrounds, the description label's and the options row's.
        if (dirtyFlags_0x30 != 0) {
            if (getBuildSdkInt() >= 21) {
                this.descriptionText.setBackgroundTintList(ColorStateList.valueOf(accentColor));
                this.optionsLayout.setBackgroundTintList(ColorStateList.valueOf(accentColor));
            }
        }
        // The background colour reaches the root only as a background tint, and only when
        // getBuildSdkInt() is at least 21.
        if (dirtyFlags_0x21 != 0) {
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
        // One text colour covers both radio buttons and both labels; e.g. setTextColor sets 0x4,
        // and 0x4 & 0x24 is non-zero while 0x4 & 0x22 is zero, so the text is recoloured but not
        // rewritten.
        if (dirtyFlags_0x24 != 0) {
            this.firstRadio.setTextColor(textColorColor);
            this.secondRadio.setTextColor(textColorColor);
            this.titleText.setTextColor(textColorColor);
            this.subtitleText.setTextColor(textColorColor);
        }
        if (dirtyFlags_0x22 != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, which avoids needless relayout.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (dirtyFlags_0x28 != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, message);
        }
    }

    /** The dialog background (dirty bit 0x1). */
    @Override
    public final void setBackgroundColor(int color) {
        this.backgroundColor = color;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x20, which all five masks include.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void setSubtitle(String message) {
        // executeBindings reads mSubtitle only when bit 0x8 or 0x20 is set, so the value must be
        // stored together with its bit.
        this.mSubtitle = message;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSelectedColor(int accentColor) {
        this.mSelectedColor = accentColor;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int textColor) {
        this.mTextColor = textColor;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id; values arrive only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
