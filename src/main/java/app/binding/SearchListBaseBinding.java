/*
 * Holds the views and colour values of the country search screen: the no-results image, the
 * country list, the empty-state title and the included toolbar binding. The constructor also
 * stores the toolbar and the title under second names, so the three toolbar fields share one
 * object. A subclass applies the background and text colours, while setDividerColor tints the
 * image straight away.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import android.view.View;
import android.widget.ImageView;

import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.simplemobiletools.commons.views.MyRecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView imageViewNoSearchResults;
    public final MyRecyclerView recyclerViewCountries;
    public final RegularTextView emptyTitle;
    public final ToolbarCommonBindingBase toolbarBinding;
    public int backgroundColor;
    public int textColor;
    // The country screens' id names, and whether the toolbar shows its search field.
    public final ToolbarCommonBindingBase toolbar;
    public final ToolbarCommonBindingBase layoutToolbar;
    public final RegularTextView textViewNoSearchResultFound;
    public boolean isSearchVisible;
      

    public SearchListBaseBinding(Object containingBinding, View view, ImageView imageViewNoSearchResults, MyRecyclerView recyclerViewCountries, RegularTextView emptyTitle, ToolbarCommonBindingBase toolbarBinding) {
        super(containingBinding, view, 1);
        this.imageViewNoSearchResults = imageViewNoSearchResults;
        this.recyclerViewCountries = recyclerViewCountries;
        this.emptyTitle = emptyTitle;
        this.toolbarBinding = toolbarBinding;
        this.toolbar = toolbarBinding;
        this.layoutToolbar = toolbarBinding;
        this.textViewNoSearchResultFound = emptyTitle;
    }
    
    public abstract void setTintColor(int var1);

    public abstract void setBackgroundColor(int color);

    /** The no-results picture's tint. */
    public void setDividerColor(int color) {
        // Applied directly to the view rather than through dirty bits, so a later invalidateAll
        // does not reapply it.
        imageViewNoSearchResults.setImageTintList(android.content.res.ColorStateList.valueOf(color));
    }

    public static SearchListBaseBinding inflate(LayoutInflater inflater) {
        // Returns an unattached binding for the activity_country layout.
        return inflate(inflater, null, false);
    }

    public static SearchListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_country, root, attachToRoot, null);
    }
}
