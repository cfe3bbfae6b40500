/*
 * Binds a holiday row to its base class's fields without any variables. The views are collected
 * once in the constructor, and a binding pass only clears the dirty flag, so no view changes after
 * setup.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class HolidayItemBinding2 extends HolidayItemBaseBinding {

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // These three ids fill slots 1 to 3; slot 0 is the root container, for four slots in all.
    VIEWS_WITH_IDS.put(R.id.imageView_holiday, 1);
    VIEWS_WITH_IDS.put(R.id.textView_country, 2);
    VIEWS_WITH_IDS.put(R.id.textView_removing, 3);
  }

  public long mDirtyFlags = -1L;

  public HolidayItemBinding2(View view) {
    this(view, mapBindings(null, view, 4, null, VIEWS_WITH_IDS));

  }


  private HolidayItemBinding2(View view, Object[] bindings) {
    super(null, view, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (RegularTextView) bindings[2], (RegularTextView) bindings[3]);
    container.setTag(null);
    // Lets the row's root view find this binding.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // With nothing to bind, clearing the flags is the whole pass; hasPendingBindings returns false
    // afterwards.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag in use. It keeps hasPendingBindings true until the next
      // executeBindings.
      mDirtyFlags = 1L;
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
