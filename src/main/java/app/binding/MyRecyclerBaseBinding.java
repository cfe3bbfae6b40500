/*
 * Abstract data-binding base for the search screen. It keeps the no-results image, the list, a
 * text view and the toolbar include binding, plus two colour fields that a subclass applies. The
 * static inflate methods build the binding from activity_search, and NoSearchResultsBinding
 * extends this class and applies the colour fields in its executeBindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.simplemobiletools.commons.views.MyRecyclerView;

public abstract class MyRecyclerBaseBinding extends ViewDataBinding {

    public int headerColor;
    public int headerTextColor;

    public final ImageView imageViewNoSearchResults;
    public final MyRecyclerView recyclerView;
    public final RegularTextView titleView;
    public final ToolbarCommonBindingBase toolbarBinding;
    /** Id-style names of the list and of the no-results text (SearchActivity's jump and refresh). */
    public final MyRecyclerView recyclerViewTasks;
    public final RegularTextView textViewNoSearchResultFound;

    public static final int DEFAULT_VARIANT = 0;

    public MyRecyclerBaseBinding(Object _bindingComponent, View root, ImageView empty, MyRecyclerView recycler, RegularTextView title, ToolbarCommonBindingBase t){
        // The 1 is the count of observable local fields reserved in ViewDataBinding.
        super(_bindingComponent, root, 1);

        this.imageViewNoSearchResults = empty;
        this.recyclerView  = recycler;
        this.titleView = title;
        this.toolbarBinding = t;
        // recyclerViewTasks and textViewNoSearchResultFound are the same objects as recyclerView
        // and titleView, not separate views.
        this.recyclerViewTasks = recycler;
        this.textViewNoSearchResultFound = title;
       }

    public abstract void setHeaderColor(int color);

    public static MyRecyclerBaseBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static MyRecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding that data binding creates for activity_search, cast
        // to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, null);
    }
}
