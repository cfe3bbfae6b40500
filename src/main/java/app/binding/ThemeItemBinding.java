/*
 * Binding for a theme row that maps five views into its superclass and has no variables to apply.
 * invalidateAll only sets bit 0x1, so hasPendingBindings reports true until executeBindings clears
 * the bits. A pass changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class ThemeItemBinding extends EventItemBinding4  {

  public static final SparseIntArray viewIdMap;

  static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 4 come from ids; slot 0 is the root.
        viewIdMap.put(R.id.imageView_selectedBorder, 1);
        viewIdMap.put(R.id.imageView_selected, 2);
        viewIdMap.put(R.id.imageView_calendar, 3);
        viewIdMap.put(R.id.textView_themeName, 4);
    }
  // Bits of the bindings that still have to be applied.
  public long dirtyFlags;


  public ThemeItemBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

  private ThemeItemBinding(View root, Object[] bindings) {
        // In the superclass's parameter order: slots 3, 2 and 1 are the calendar, selected and
        // selected-border images, slot 0 is the root layout, and slot 4 is the theme name.
        super(null, root, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (RegularTextView) bindings[4]);
        dirtyFlags = -1L;
        // container is the inherited field that received slot 0, the root; its layout tag is
        // cleared.
        container.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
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
        synchronized (this) {
            this.dirtyFlags = 0;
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
