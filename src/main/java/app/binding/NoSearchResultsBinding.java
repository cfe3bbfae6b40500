/*
 * Concrete binding for the search screen's layout. It fills a five-slot array from the root,
 * passes slots 1 to 4 to MyRecyclerBaseBinding and keeps slot 0 as rootLayout. setHeaderColor sets
 * bit 0x8 and invalidateAll sets 0x20, and both request a rebind. executeBindings takes and clears
 * the bits under the lock, applies the matching colours, then binds the toolbar include.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.simplemobiletools.commons.views.MyRecyclerView;

public final class NoSearchResultsBinding extends MyRecyclerBaseBinding {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        String[] ss = new String[]{"toolbar_common"};
        // The root includes toolbar_common at slot 3; the no-results image is found by id and
        // placed in slot 4.
        INCLUDES.setIncludes(0, ss, new int[]{3}, new int[]{R.layout.toolbar_common});
        VIEWS_WITH_IDS.put(R.id.imageView_noSearchResults,4);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    public NoSearchResultsBinding(View root) {
        this(root,mapBindings(null, root,5,INCLUDES,VIEWS_WITH_IDS));
    }

    private NoSearchResultsBinding(View root, Object[] b) {
        super(null, root,
                (ImageView) b[4],
                (MyRecyclerView) b[1],
                (RegularTextView) b[2],
                (ToolbarCommonBindingBase) b[3]);
        // All bits start set; invalidateAll below replaces them with 0x20.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) b[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        if (toolbarBinding!=null) setContainedBinding(toolbarBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int iconColor = headerColor;
        int textColor = headerTextColor;
        // 0x20 (full rebind) hits both masks, while 0x8 from setHeaderColor hits only the text
        // mask. So after setHeaderColor, rootLayout and recyclerView keep their backgrounds until
        // the next full rebind.
        long maskText = 0x00000028L & dirtyFlags;

        if ((dirtyFlags & 0x00000024L) != 0) {

            // Both backgrounds come from headerColor, which setHeaderColor does not write; an
            // assignment to that field shows only after invalidateAll.
            this.rootLayout.setBackground(new ColorDrawable(iconColor));
            this.recyclerView.setBackground(new ColorDrawable(iconColor));
        }
        if (maskText != 0L) {

            this.titleView.setTextColor(textColor);
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar include is asked only when this binding's own bits are clear.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 reaches both blocks in executeBindings, and the toolbar is invalidated with it.
            this.mDirtyFlags = 0x00000020L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setHeaderColor(int color) {
        // Stores into headerTextColor, so this call changes only titleView's text colour.
        this.headerTextColor = color;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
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
