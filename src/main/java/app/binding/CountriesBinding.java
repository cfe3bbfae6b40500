/*
 * Binds the country list screen. It maps five view slots, passes them to SearchListBaseBinding,
 * links the included toolbar binding, and applies a background colour and an empty-state text
 * colour through dirty bits. Each setter stores a value, sets a bit and runs pending bindings at
 * once. executeBindings clears the bits under the lock, updates the matching views, then runs the
 * toolbar's pass. Bit 128 means a full refresh and is part of both masks.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.simplemobiletools.commons.views.MyRecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

public final class CountriesBinding extends SearchListBaseBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = new IncludedLayouts(5);
        // Slot 0 includes toolbar_common, whose binding goes to slot 2. Slots 3 and 4 are found by
        // id.
        includedLayouts.setIncludes(0, new String[]{"toolbar_common"}, new int[]{2}, new int[]{R.layout.toolbar_common});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.recyclerView_countries, 3);
        viewIdIndexes.put(R.id.imageView_noSearchResults, 4);
    }

    public CountriesBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 5, includedLayouts, viewIdIndexes));
    }

    private CountriesBinding(View rootView, Object[] includes) {
        // The argument order follows the base constructor: slot 4 becomes
        // imageViewNoSearchResults, slot 3 recyclerViewCountries, slot 1 emptyTitle and slot 2 the
        // toolbar binding.
        super(null, rootView, (ImageView) includes[4], (MyRecyclerView) includes[3], (RegularTextView) includes[1], (ToolbarCommonBindingBase) includes[2]);

        rootLayout = (ConstraintLayout) includes[0];
        rootLayout.setTag(null);
        emptyTitle.setTag(null);
        // link the included toolbar binding back to this one
        ViewDataBinding includedBinding = toolbarBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        rootView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int backgroundColor = this.backgroundColor;
        int textColor = this.textColor;

        // 144 is bit 16 plus 128, and 160 is bit 32 plus 128. Example: setTintColor sets bit 32,
        // so only the empty title's text colour is reapplied.
        long var4 = 144 & dirtyFlags;
        long var6 = 160 & dirtyFlags;
        if (var4 != 0) {
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
        }

        if (var6 != 0) {
            this.emptyTitle.setTextColor(textColor);
        }

        // Runs the included toolbar's pending bindings after this binding's own views.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in either this binding or the toolbar counts as pending.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        // Invalidates the toolbar too, so a full refresh also covers its views.
        this.toolbarBinding.invalidateAll();
        this.executePendingBindings();
    }

    /**
     * Sets the variable <code>textColor</code>.
     *
     * @param textColor
     */
    @Override
    public final void setTintColor(int textColor) {
        // The value is stored as textColor, so it colours the empty-state title text rather than
        // any image.
        this.textColor = textColor;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.requestRebind();
        this.executePendingBindings();
    }

    /** The screen background (dirty bit 16). */
    @Override
    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.requestRebind();
        this.executePendingBindings();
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
