/*
 * Binds item color, item text color and title text color to a ConstraintLayout root, a
 * RecyclerView and a title, with a toolbar_common layout included and its binding nested here.
 * Each setter stores its value and raises one bit (itemTextColor 0x04, itemColor 0x10,
 * titleTextColor 0x20). executeBindings clears the bits under the lock, applies the matching
 * background, tint or text color and then runs the toolbar binding's own pass. invalidateAll and
 * hasPendingBindings reach into the toolbar binding too, so the two are invalidated and checked
 * together.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class NoSearchResultsBinding2 extends RecyclerBaseBinding  {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; setIncludes records that the view in slot 0 holds the toolbar_common
        // include, whose binding goes into slot 3.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(
            0
            , new String[]{"toolbar_common"}, new int[]{3}
            , new int[]{com.calendar.scheduleplanner.agendaplanner
                    .R.layout.toolbar_common}
            );
        sViewsWithIds = new SparseIntArray();
        // The image is matched by id rather than by binding tag and placed in slot 4.
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.imageView_noSearchResults, 4);
    }

    public final ConstraintLayout rootLayout;

    // Bit set of bound values that still have to be applied to the views
    public long dirtyFlags = -1;
    
    public NoSearchResultsBinding2(View root) {
        this(null, root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }
    private NoSearchResultsBinding2(Object _bindingComponent, View _root,
                                    Object  ...
                                            bindings) {
        // Slots go to the superclass as image 4, list 1, title 2 and toolbar 3; rootLayout, slot
        // 0, is kept in this class.
        super(_bindingComponent, _root
              , (ImageView) bindings[4]
              , (RecyclerView) bindings[1]
              , (RegularTextView) bindings[2]
              , (ToolbarCommonBindingBase) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];


        this.rootLayout.setTag(null);
        
        this.recyclerView.setTag(null);
        
        this.titleView.setTag(null);
        
        if (this.toolbarBinding != null) {
            // Linking the toolbar binding to this one routes its rebind requests through this
            // binding.
            setContainedBinding(this.toolbarBinding);
        }
        
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full rebind bit. The branches in C pair it with 0x10 for itemColor, 0x04
            // for itemTextColor and 0x20 for titleTextColor.
            dirtyFlags = 0x80L;
        }
        // These calls need toolbarBinding to be non-null; the constructor's own invalidateAll call
        // already depends on that.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change also counts as pending here, so executePendingBindings on this
        // binding is not skipped while only the toolbar is dirty.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setItemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under one lock, so a setter running mid-pass keeps its bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long dirtyFlagsLocal = dirtyFlags;
        if ((dirtyFlagsLocal & 0xf4L) != 0) {

                int itemTextColor = this.itemTextColor;
                int itemColor = this.itemColor;
                int titleTextColor = this.titleTextColor;
                if((dirtyFlagsLocal & 0x90L) != 0) {
                    this.rootLayout.setBackground(new ColorDrawable(itemColor));
                }
                // setBackgroundTintList exists only from API 21; below that an itemTextColor
                // change alters nothing.
                if (((dirtyFlagsLocal & 0x84L) != 0) && (getBuildSdkInt() >= 21)) {
                    this.recyclerView.setBackgroundTintList(ColorStateList.valueOf(itemTextColor));
                }
                // For example, setTitleTextColor raises 0x20. 0x20 & 0xa0 is nonzero while 0x90 and 0x84
                // miss, so only titleView changes.
                if((dirtyFlagsLocal & 0xa0L) != 0) {
                    this.titleView.setTextColor(titleTextColor);
                }
        }
        // The toolbar's bindings run after this binding's, whether or not any of this binding's
        // bits were set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void setItemColor(int value) {
        this.itemColor = value;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyChange();
        this.requestRebind();
        // Unlike the other two setters, this one also runs pending bindings at once, so the root
        // background changes before the call returns; it touches views and so belongs on the main
        // thread.
        this.executePendingBindings();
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
