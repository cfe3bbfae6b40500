/*
 * Binds an intro screen: a LinearLayout root holding a message text, a FrameLayout, two images, a
 * divider view and two included layouts, layout_intro_1 and layout_intro_2. Four colour setters
 * each store a value and set one dirty bit (0x4 background, 0x8 primary, 0x40 accent, 0x80 text).
 * executeBindings applies the changed colours, then runs the pending bindings of both included
 * bindings. invalidateAll and hasPendingBindings likewise reach into the two included bindings, so
 * a full rebind covers them too.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public final class IntroBinding extends LayoutBindingBase {
    public final LinearLayout contentLayout;
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    // Each bit marks one changed value; 0x100 forces a full rebind.
    public long dirtyFlags;

    static {
        (includedLayouts = new IncludedLayouts(0x9)).setIncludes(0x2, new String[]{"layout_intro_1", "layout_intro_2"}, new int[]{0x4, 0x5}, new int[]{R.layout.layout_intro_1, R.layout.layout_intro_2});
        (viewIdMap = new SparseIntArray()).put(R.id.ivTopImage2, 0x6);
        // The ids ivTopImage2, ivTopImage3 and ad_divider fill slots 6, 7 and 8, which the
        // constructor casts to ImageView, AppCompatImageView and View. setIncludes above puts the
        // two included layouts, which are nested in the view at slot 2, into slots 4 and 5.
        viewIdMap.put(R.id.ivTopImage3, 0x7);
        viewIdMap.put(R.id.ad_divider, 0x8);
    }

    public IntroBinding(View view) {
        this(view, mapBindings(null, view, 9, includedLayouts, IntroBinding.viewIdMap));
    }

    private IntroBinding(View view, Object[] bindings) {
        // Slot 1 becomes messageView, slot 3 becomes containerLayout, and slot 8 becomes the
        // base's titleView; slot 0 is kept below as contentLayout.
        super(null, view, (View) bindings[8], (FrameLayout) bindings[3], (ImageView) bindings[6], (AppCompatImageView) bindings[7], (DividerCardBinding) bindings[4], (SectionHeaderBindingBase) bindings[5], (SemiBoldTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.containerLayout.setTag(null);
        // setContainedBinding makes this binding the container of the included one, so the
        // included binding's rebind requests go through this binding.
        if (firstIncludedBinding != null) {
            setContainedBinding(firstIncludedBinding);
        }
        if (secondIncludedBinding != null) {
            setContainedBinding(secondIncludedBinding);
        }
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[0x2]).setTag(null);
        this.messageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final int backgroundColor = this.backgroundColor;
        final int primaryColor = this.primaryColor;
        final int accentColor = this.accentColor;
        final int textColor = this.textColor;
        // 264 = 0x100 | 0x8, 320 = 0x100 | 0x40 and 384 = 0x100 | 0x80.
        final long primaryColorDirty = dirtyFlags & 264;
        final long accentColorDirty = dirtyFlags & 320;
        final long textColorDirty = dirtyFlags & 384;
        // 0x104 = 0x100 | 0x4, so containerLayout is repainted after setBackgroundColor or after a
        // full invalidation.
        if ((dirtyFlags & 0x104) != 0x0) {
            this.containerLayout.setBackground(new ColorDrawable(backgroundColor));
        }
        if (primaryColorDirty != 0) {
            // The primary colour paints the root contentLayout, while the frame takes
            // backgroundColor.
            this.contentLayout.setBackground(new ColorDrawable(primaryColor));
        }
        if (accentColorDirty != 0) {
            this.messageView.setBackground(new ColorDrawable(accentColor));
        }
        if (textColorDirty != 0) {
            this.messageView.setTextColor(textColor);
        }
        // Runs the included bindings in the same pass, after this binding's own colours.
        executeBindingsOn(this.firstIncludedBinding);
        executeBindingsOn(this.secondIncludedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included binding still has dirty flags.
        if (this.firstIncludedBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondIncludedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        // Invalidating the includes as well keeps them in step with a full rebind of this layout.
        this.firstIncludedBinding.invalidateAll();
        this.secondIncludedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        notifyChange();
        requestRebind();
    }

    /** The primary colour (dirty bit 0x8): the content background. */
    @Override
    public void themeOnSettingsUpdate(int primaryColor) {
        this.primaryColor = primaryColor;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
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
