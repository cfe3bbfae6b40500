/*
 * Binds a row with a label and an icon, coloring the label text, the icon background and the icon
 * tint from three base-class fields. Setters store a value, OR in a bit and request a rebind.
 * executeBindings then applies each block whose mask overlaps the cleared flags. Bit 1 is the
 * background, bit 2 the text color, bit 4 the tint and bit 8 the full refresh.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class TextIconBinding extends TextIconBindingBase {
    // Bits of changes not yet applied by C()
    public long mDirtyFlags = -1;

    public TextIconBinding(View root) {
        // A null id map means every view is found only through its binding tag: slot 0 is the root
        // layout, slot 1 the label and slot 2 the icon.
        this(root, mapBindings(null, root, 3, null, null));
    }

    // bindings holds the views found under root, at the indexes given by their tags
    private TextIconBinding(View root, Object[] bindings) {
        super(null, root, (RegularTextView) bindings[1], (ImageView) bindings[2]);
        this.labelText.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks, so the first pass sets the label color and both icon
            // tints.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setTintColor(int TintColor) {
        this.tintColor = TintColor;
        synchronized (this) {
            // Example: setTintColor alone leaves j = 4. 4 & 12 is nonzero while 4 & 10 and 4 & 9
            // are zero, so only the icon tint changes.
            this.mDirtyFlags |= 4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setBackgroundColor(int BackgroundColor) {
        this.backgroundColor = BackgroundColor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int backgroundColor = this.backgroundColor;
        int textColor = this.textColor;
        int tintColor = this.tintColor;
        long j2 = j & 9;
        long j3 = j & 12;
        if ((j & 10) != 0) {
            this.labelText.setTextColor(textColor);
        }
        // Both icon tint calls are gated at API 21, where the tint-list methods appeared; below it
        // only the label color is applied.
        if (j2 != 0 && getBuildSdkInt() >= 21) {
            this.iconView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        }
        if (j3 != 0 && getBuildSdkInt() >= 21) {
            this.iconView.setImageTintList(ColorStateList.valueOf(tintColor));
        }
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
