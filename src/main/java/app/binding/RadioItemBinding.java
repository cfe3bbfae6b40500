/*
 * Concrete radio-row binding that maps six views and applies one fixed image tint. invalidateAll
 * sets bit 0x4. On a pass where bit 0x4 or 0x2 is set, executeBindings tints radioIcon with a tint
 * list built from the constant 0, on API 21 and later. This class has no setter, so only
 * invalidateAll makes the tint apply again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class RadioItemBinding extends RadioItemBaseBinding  {

  public static final SparseIntArray viewIdMap;

  static {
        viewIdMap = new SparseIntArray();
        // Slots 2 to 5 come from ids: the row layout, radio image, name and divider. Slot 1, the
        // icon, is found by its tag.
        viewIdMap.put(R.id.cl_main, 2);
        viewIdMap.put(R.id.radio, 3);
        viewIdMap.put(R.id.name, 4);
        viewIdMap.put(R.id.view_line, 5);
    }
  // Bits of the bindings that still have to be applied.
  public long dirtyFlags;

  public RadioItemBinding(View root) {
        this(root, mapBindings(null, root, 6, null, viewIdMap));
    }

  private RadioItemBinding(View root, Object[] bindings) {
        // The base takes the icon, name, radio image and divider, which are slots 1, 4, 3 and 5.
        super(null, root, (AppCompatImageView) bindings[1], (RegularTextView) bindings[4], (ImageView) bindings[3], (View) bindings[5]);
        dirtyFlags = -1L;
        ConstraintLayout clMain = (ConstraintLayout) bindings[2];
        this.radioIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

  @Override
  public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.content.res.ColorStateList RadioItemBinding = null;

        // Example: right after construction the bits are 0x4, and 0x4 & 0x6 = 0x4, so the tint
        // runs once; a later pass with no bits set skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            if (getBuildSdkInt() >= 21) {

                RadioItemBinding = android.content.res.ColorStateList.valueOf(0);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.radioIcon.setImageTintList(RadioItemBinding);
            }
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
