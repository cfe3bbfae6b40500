/*
 * Connects the holidays screen layout to its colours. The constructor collects six view slots, one
 * of them an included common toolbar, and passes the list, the empty-state text and the toolbar
 * binding to the base class. setPrimaryColor and setAccentColor each store a colour, set dirty bit
 * 16 or 32 and request a rebind. executeBindings then repaints the root background and the empty
 * message's text colour as needed and runs the toolbar's pending bindings; invalidateAll and
 * hasPendingBindings reach into the toolbar as well.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.simplemobiletools.commons.views.MyRecyclerView;

public final class FragmentHolidaysBinding extends EmptyStateBindingBase {

  public static final IncludedLayouts INCLUDED_LAYOUTS;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // Six slots in all; the toolbar_common layout is included inside slot 0, and its binding lands
    // in slot 2.
    INCLUDED_LAYOUTS = new IncludedLayouts(6);
    String[] includeNames = new String[]{"toolbar_common"};
    INCLUDED_LAYOUTS.setIncludes(0, includeNames, new int[]{2}, new int[]{R.layout.toolbar_common});
    VIEWS_WITH_IDS = new SparseIntArray();
    // These ids fill slots 3 to 5; slot 0 is the root layout and slot 1 the empty message text.
    VIEWS_WITH_IDS.put(R.id.recyclerView_holidays, 3);
    VIEWS_WITH_IDS.put(R.id.lottieGroup, 4);
    VIEWS_WITH_IDS.put(R.id.calendarLottie, 5);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FragmentHolidaysBinding(View view) {
    this(view, mapBindings(null, view, 6, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));

  }


  private FragmentHolidaysBinding(View view, Object[] bindings) {
    super(null, view, (LottieAnimationView) bindings[5], (MyRecyclerView) bindings[3], (RegularTextView) bindings[1], (ToolbarCommonBindingBase) bindings[2]);
    LottieAnimationView calendarLottie = (LottieAnimationView) bindings[5];
    Group lottieGroup = (Group) bindings[4];
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    emptyMessage.setTag(null);
    ToolbarCommonBindingBase toolbarBinding = includedLayout;
    // Links the toolbar binding as a child, so its rebind requests are routed through this
    // binding.
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    int currentPrimary = primaryColor;
    int currentAccent = secondaryColor;

    // 160 is bit 32 (accent) plus bit 128 (invalidate-all), and 144 is bit 16 (primary) plus 128.
    // After a lone setAccentColor the flags are 32, so only the empty message's text colour
    // changes.
    final long textColorFlags = dirtyFlags & 160L;
    if ((dirtyFlags & 144L) != 0) {

      rootLayout.setBackground(new ColorDrawable(currentPrimary));
    }
    if (textColorFlags != 0) {

      emptyMessage.setTextColor(currentAccent);
    }
    // Runs after this binding's own updates on every pass, whatever the flags.
    executeBindingsOn(includedLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for the whole screen.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 128 alone matches both masks, so the next pass repaints both the background and the
      // text.
      mDirtyFlags = 128L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setAccentColor(final int value) {
    // The accent value is kept in secondaryColor, the field executeBindings reads for the empty
    // message text.
    this.secondaryColor = value;
    synchronized (this) {
      mDirtyFlags |= 32L;
    }
    notifyChange();
    super.requestRebind();
  }

  /** The screen background (dirty bit 16). */
  @Override
  public final void setPrimaryColor(final int value) {
    this.primaryColor = value;
    synchronized (this) {
      mDirtyFlags |= 16L;
    }
    notifyChange();
    super.requestRebind();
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
