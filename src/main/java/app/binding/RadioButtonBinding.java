/*
 * Binds a layout whose root is a single MaterialRadioButton, with no variables. invalidateAll sets
 * bit 4. The next executeBindings then gives the button text colour 0 and a ColorDrawable
 * background of colour 0.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioButtonBinding extends RadioButtonBaseBinding {
    public long dirtyFlags;

    public RadioButtonBinding(View view) {
        // One slot, which holds the root radio button itself.
        super(null, view, (MaterialRadioButton) mapBindings(null, view, 1, null, null)[0x0]);
        dirtyFlags = -1;
        radioButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both masks include bit 4, so a full invalidation runs both branches.
        long backgroundDirty = flags & 0x5;
        long textColorDirty = flags & 0x6;
        if (textColorDirty != 0) {
            this.radioButton.setTextColor(0);
        }
        if (backgroundDirty != 0) {
            this.radioButton.setBackground(new ColorDrawable(0));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which replaces the constructor's -1.
            this.dirtyFlags = 4;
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
