/*
 * Binds a screen laid out as a list with a native-ad frame and an included common toolbar, and
 * applies one colour variable to the root layout's background. The constructor maps the inflated
 * views into a five-slot array, passes the children to the superclass, and registers the toolbar
 * as a contained binding. Setting the colour marks a dirty bit and schedules a rebind.
 * executeBindings then takes and clears the bits under the lock, paints the root, and runs the
 * toolbar's pending bindings after its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;

public final class ActivityRecyclerBinding extends RecyclerBinding  {

  /**
   * Slot 0, the root, includes toolbar_common, and that layout's binding goes into slot 1 of the
   * array mapBindings fills.
   */
  public static final IncludedLayouts includedLayouts;
  /**
   * Maps view ids to array slots: the list goes to slot 2, the top divider to slot 3 and the ad
   * frame to slot 4.
   */
  public static final SparseIntArray viewIdMap;

  static {
        includedLayouts =
            new IncludedLayouts(5);
        includedLayouts.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {R.layout.toolbar_common});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.ad_divider_top, 3);
        viewIdMap.put(R.id.flNative, 4);
    }
  // Bits of the bindings that still have to be applied.
  public long dirtyFlags;

  public final ConstraintLayout rootLayout;
  // The layout's id names: the native-ad frame, the toolbar and the list.
  public final FrameLayout flNative;
  public final ToolbarCommonBindingBase toolbar;
  public final RecyclerView recyclerViewLanguages;

  public ActivityRecyclerBinding(View root) {
        this(root, mapBindings(null, root, 5, includedLayouts, viewIdMap));
    }

  private ActivityRecyclerBinding(View root, Object[] bindings) {
        // Slots 3, 4, 2 and 1 are the divider, ad frame, list and toolbar binding. The superclass
        // stores them in contentFrame, recyclerView and toolbarBinding, which the aliases below
        // reuse.
        super(null, root, (View) bindings[3], (FrameLayout) bindings[4], (RecyclerView) bindings[2], (ToolbarCommonBindingBase) bindings[1]);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // 0x100.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        flNative = contentFrame;
        toolbar = toolbarBinding;
        recyclerViewLanguages = recyclerView;
        // Clears the layout tag that mapBindings used to locate the root view.
        rootLayout.setTag(null);
        if (toolbarBinding != null) {
            // Makes the toolbar binding a child, so it rebinds together with this one.
            setContainedBinding(toolbarBinding);
        }

        // Stores this binding on the root under R.id.dataBinding, so the library can find it from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x100 is the full-refresh bit. executeBindings tests it through the mask
                // 0x120, so the background is reapplied even when no setter ran.
                dirtyFlags = 0x100L;
        }
        // The toolbar is invalidated too, so its own values are also reapplied on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

  @Override
  public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

  @Override
  public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass marks bits for the next pass and is not wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.ColorDrawable ActivityColorPickerBinding = null;
        // savedState is inherited, and setDividerColor writes it.
        int activityBackgroundColor = savedState;

        // The mask 0x120 combines setter bit 0x20 and refresh bit 0x100. Example: after
        // setDividerColor alone the bits are 0x20, and 0x20 & 0x120 = 0x20, so a new ColorDrawable
        // of that colour becomes the root background.
        if ((dirtyFlags & 0x120L) != 0) {
                ActivityColorPickerBinding = new android.graphics.drawable.ColorDrawable(activityBackgroundColor);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                rootLayout.setBackground(ActivityColorPickerBinding);
        }
        // Runs the included toolbar's pending bindings after this layout's own.
        executeBindingsOn(toolbarBinding);
    }

  /** The screen background (dirty bit 0x20). */
  public final void setDividerColor(int color) {
        savedState = color;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies observers, then requestRebind schedules executeBindings instead of running it
        // now, so several setter calls before the next frame lead to one pass.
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

    public static ActivityRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.activity_language. With a null root and attachToRoot false, as the
        // one-argument overload passes, the view is not attached to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, null);
    }
}
