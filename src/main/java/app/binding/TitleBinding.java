/*
 * Binds a row of five labels to three colours. Setters store a value, set a dirty bit and request
 * a rebind, and executeBindings applies only the groups that changed. Four labels take the primary
 * colour as text, labelC takes the secondary colour, and labelB also gets a background tint from
 * the text colour.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;

import androidx.databinding.ViewDataBinding;

public final class TitleBinding extends DayLabelsBinding {
    /**
     * Bits: 1 text, 2 primary, 4 secondary, 8 everything.
     */
    public long mDirtyFlags;

    public TitleBinding(View view) {
        // A null id map is passed, and the six slots are root 0 and labels 1 to 5.
        this(view, mapBindings(null, view, 6, null, null));
    }

    // Takes the views already resolved from the layout by mapBindings.
    private TitleBinding(View view, Object[] bindings) {
        super(null, view, (MediumTextView) bindings[2], (MediumTextView) bindings[4], (MediumTextView) bindings[1], (MediumTextView) bindings[3], (MediumTextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelA.setTag(null);
        this.labelB.setTag(null);
        this.labelC.setTag(null);
        this.labelD.setTag(null);
        this.labelE.setTag(null);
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
            // 8 alone forces every group, because each mask tested in executeBindings includes bit
            // 8.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * requestRebind defers the label update to executeBindings, so consecutive setters share one
     * pass.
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
    public final void setSecondaryColor(int i) {
        this.secondaryColor = i;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int i) {
        this.textColor = i;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * For example, after only setTextColor, j is 1. Then j & 9 is nonzero and labelB's background
     * tint changes, while its text colour, which comes from the primary colour under j & 10, is
     * left alone.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int i = this.textColor;
        int i2 = this.primaryColor;
        int i3 = this.secondaryColor;
        long j2 = j & 9;
        long j3 = j & 12;
        if ((j & 10) != 0) {
            this.labelA.setTextColor(i2);
            this.labelB.setTextColor(i2);
            this.labelD.setTextColor(i2);
            this.labelE.setTextColor(i2);
        }
        // Background tint lists are applied only from API 21; older devices keep labelB's layout
        // tint.
        if (j2 != 0 && getBuildSdkInt() >= 21) {
            this.labelB.setBackgroundTintList(ColorStateList.valueOf(i));
        }
        if (j3 != 0) {
            this.labelC.setTextColor(i3);
        }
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
