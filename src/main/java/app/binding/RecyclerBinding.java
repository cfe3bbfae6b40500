/*
 * Holds the views of a screen with a toolbar binding, a list, an empty view and a content frame,
 * for subclasses that bind them.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ToolbarCommonBindingBase toolbarBinding;
    public final FrameLayout contentFrame;
    public final View emptyView;
    /**
     * Unlike the view fields, this is not final, so callers may write it at any time.
     */
    public int savedState;

    public final RecyclerView recyclerView;

    public RecyclerBinding(Object bindingComponent, View container, View emptyView, FrameLayout contentFrame, RecyclerView recyclerView, ToolbarCommonBindingBase toolbarBinding) {
        // The 1 reserves one observable local field for subclasses to track.
        super(bindingComponent, container, 1);

        this.emptyView = emptyView;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
