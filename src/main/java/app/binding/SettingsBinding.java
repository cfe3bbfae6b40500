/*
 * Concrete binding for the settings screen that maps three views from the root and gives each a
 * colour-0 background on a full rebind. invalidateAll sets bit 0x40 and requests a rebind, and
 * executeBindings takes and clears the bits under the lock before it applies the backgrounds.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;

public final class SettingsBinding extends ScrollRadioBaseBinding {

    public long mDirtyFlags;

    public SettingsBinding(View root) {
        // Three slots and no include or id tables: slot 0 is the root layout, slot 1 the scroll
        // view and slot 2 the radio group.
        this(root,mapBindings(null, root,3,null,null));
    }

    private SettingsBinding(View root, Object[] b) {
        super(null, root,
                (RadioGroup) b[2],
                (ScrollView) b[1],
                (ConstraintLayout) b[0]);
        // All bits start set; invalidateAll below replaces them with 0x40.
        this.mDirtyFlags = -1L;
        this.radioGroup.setTag(null);
        this.scrollView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Mask 0x48 matches the 0x40 that invalidateAll sets; no setter in this class sets 0x8.
        long mask = 0x00000048L & dirtyFlags;

        if (mask != 0L) {
            // ColorDrawable(0) is fully transparent ARGB, so these backgrounds draw nothing.
            this.radioGroup.setBackground(new ColorDrawable(0));
            this.scrollView.setBackground(new ColorDrawable(0));
            this.rootLayout.setBackground(new ColorDrawable(0));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it has no includes.
            return this.mDirtyFlags != 0L || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x00000040L;
        }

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
