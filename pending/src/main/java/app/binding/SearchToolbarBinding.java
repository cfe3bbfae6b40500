package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the search toolbar. Bit 0x2 is background, 0x4 hint colour, 0x8 icon colour and 0x20 text
 * colour; 0x40 asks for a full refresh.
 */
public final class SearchToolbarBinding extends ToolbarCommonBindingBase {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Slots 12 and 13 come from the id map, and the constructor reads slots 0–11 by index.
        // Slot 13 is never passed on.
        viewIndexMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.layoutToolbar, 12);
        viewIndexMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.guidLine_08, 13);
    }

    public long dirtyFlags = -1L;

    public SearchToolbarBinding(View view) {
        this(view, mapBindings(null, view, 14, null, viewIndexMap));
    }

    private SearchToolbarBinding(View view, Object[] bindings) {
        super(null, view, (CardView) bindings[0], (EditText) bindings[2], (ImageView) bindings[8],
                (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[5],
                (ImageView) bindings[10], (ImageView) bindings[1], (ImageView) bindings[7],
                (ConstraintLayout) bindings[12], (SemiBoldTextView) bindings[11], (SemiBoldTextView) bindings[3]);
        this.toolbarCard.setTag(null);
        this.searchEditText.setTag(null);
        this.addIcon.setTag(null);
        this.filterIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.todayIcon.setTag(null);
        // searchIcon is the one view whose tag is set to a value rather than cleared.
        this.searchIcon.setTag("search");
        this.backIcon.setTag(null);
        this.viewTypeIcon.setTag(null);
        this.cancelText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(com.calendar.scheduleplanner.agendaplanner.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so setter calls made while views update are kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int bgColor = backgroundColor;
        int hintTextColor = this.hintTextColor;
        int iconColor = this.iconColor;
        int textPrimaryColor = textColor;
            // Every mask contains 0x40. Example: setIconColor followed by setHintTextColor leaves
            // 0x0C, which runs only the 0x44 and 0x48 groups.
            long dirtyFlags_0x44 = dirtyFlags & 0x44L;
            long dirtyFlags_0x48 = dirtyFlags & 0x48L;
            long dirtyFlags_0x60 = dirtyFlags & 0x60L;
            long dirtyFlags_0x42 = dirtyFlags & 0x42L;
        if (dirtyFlags_0x42 != 0) {
            // The background colour also sets each icon's background tint, but the tints apply
            // only when getBuildSdkInt() is at least 21.
            this.toolbarCard.setCardBackgroundColor(bgColor);
            if (getBuildSdkInt() >= 21) {
                this.addIcon.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.filterIcon.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.menuIcon.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.moreIcon.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.todayIcon.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.searchIcon.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.backIcon.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.viewTypeIcon.setBackgroundTintList(ColorStateList.valueOf(bgColor));
            }
        }
        if (dirtyFlags_0x60 != 0) {
            this.searchEditText.setTextColor(textPrimaryColor);
            this.cancelText.setTextColor(textPrimaryColor);
            this.titleText.setTextColor(textPrimaryColor);
        }
        if (dirtyFlags_0x44 != 0) {
            this.searchEditText.setHintTextColor(hintTextColor);
        }
        if (dirtyFlags_0x48 != 0) {
            if (getBuildSdkInt() >= 21) {
                this.addIcon.setImageTintList(ColorStateList.valueOf(iconColor));
                this.filterIcon.setImageTintList(ColorStateList.valueOf(iconColor));
                this.menuIcon.setImageTintList(ColorStateList.valueOf(iconColor));
                this.moreIcon.setImageTintList(ColorStateList.valueOf(iconColor));
                this.todayIcon.setImageTintList(ColorStateList.valueOf(iconColor));
                this.searchIcon.setImageTintList(ColorStateList.valueOf(iconColor));
                this.backIcon.setImageTintList(ColorStateList.valueOf(iconColor));
                this.viewTypeIcon.setImageTintList(ColorStateList.valueOf(iconColor));
            }
        }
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
            // Replaces pending bits, since 0x40 alone causes every group to run.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void setBackgroundColor(int bgColor) {
        // Store before raising 0x2, so the pass that clears it reads this colour.
        backgroundColor = bgColor;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setIconColor(int iconColor) {
        this.iconColor = iconColor;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setHintTextColor(int hintTextColor) {
        this.hintTextColor = hintTextColor;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }
}
