/*
 * Concrete binding for the location screen, inflated from R.layout.activity_map. The constructor
 * fills an eleven-slot array: slot 0 is the outer root, slot 1 the inner content layout, slot 2
 * the included toolbar's binding, and slots 3 to 10 come from view ids. The toolbar is registered
 * as a child binding, so invalidating, checking and executing this binding also cover it. The only
 * value applied here is backgroundTint, set as a tint list on the content layout on API 21 and
 * later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class LocationDialogBinding extends LocationDialogBaseBinding  {

  public static final IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
        includedLayouts =
            new IncludedLayouts(11);
        // The outer root includes toolbar_common into slot 2.
        includedLayouts.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {2},
            new int[] {R.layout.toolbar_common});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView_search, 3);
        viewIdMap.put(R.id.search, 4);
        viewIdMap.put(R.id.cardView_currentLocation, 5);
        viewIdMap.put(R.id.cardView_locationInfo, 6);
        viewIdMap.put(R.id.textView_locationTitle, 7);
        viewIdMap.put(R.id.textView_selectedAddress, 8);
        viewIdMap.put(R.id.dialog_btnNegative, 9);
        viewIdMap.put(R.id.dialog_btnPositive, 10);
    }
  // Bits of the bindings that still have to be applied.
  public long dirtyFlags;

  public final ConstraintLayout contentLayout;

  public LocationDialogBinding(View root) {
        this(root, mapBindings(null, root, 11, includedLayouts, viewIdMap));
    }

  private LocationDialogBinding(View root, Object[] bindings) {
        // Slots 5, 6 and 3 give the current-location, info and search cards. Slots 9 and 10 are
        // the buttons, 4 is the search input, 8 the selected address and 2 the toolbar binding.
        super(null, root, (MaterialCardView) bindings[5], (MaterialCardView) bindings[6], (MaterialCardView) bindings[3], (RegularTextView) bindings[9], (MediumTextView) bindings[10], (TextInputEditText) bindings[4], (RegularTextView) bindings[8], (ToolbarCommonBindingBase) bindings[2]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        MediumTextView locationTitle = (MediumTextView) bindings[7];
        this.contentLayout.setTag(null);
        if (toolbar != null) {
            // Registered as a child, so the toolbar rebinds together with this binding.
            setContainedBinding(toolbar);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
        synchronized (this) {
                // 0x40 is the refresh bit; the mask 0x48 in executeBindings also admits bit 0x8.
                dirtyFlags = 0x40L;
        }
        // Also invalidates the toolbar, so its bindings run again.
        toolbar.invalidateAll();
        requestRebind();
    }

  @Override
  public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending work for this binding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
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
        android.content.res.ColorStateList LocationDialogBinding = null;
        int backgroundTint = this.backgroundTint;

        // Example: after invalidateAll the bits are 0x40, and 0x40 & 0x48 = 0x40, so on API 21 and
        // later a tint list made from backgroundTint tints contentLayout.
        if ((dirtyFlags & 0x48L) != 0) {

            if (getBuildSdkInt() >= 21) {

                LocationDialogBinding = android.content.res.ColorStateList.valueOf(backgroundTint);
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            if (getBuildSdkInt() >= 21) {
                contentLayout.setBackgroundTintList(LocationDialogBinding);
            }
        }
        // Runs the toolbar's own pending bindings after the tint.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static LocationDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LocationDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The one-argument overload passes no parent and does not attach the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, null);
    }
}
