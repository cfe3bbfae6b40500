package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import android.view.View;
import android.widget.ImageView;

import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.simplemobiletools.commons.views.MyRecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a searchable list screen with an included toolbar binding. Subclasses read
 * backgroundColor and textColor when applying bindings, and each subclass decides which of them
 * setTintColor updates.
 */
public abstract class SearchListBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView noResultsImage;
    public final MyRecyclerView itemList;
    public final RegularTextView emptyTitle;
    public final ToolbarCommonBindingBase toolbarBinding;
    public int backgroundColor;
    public int textColor;
      

    public SearchListBaseBinding(Object containingBinding, View view, ImageView noResultsImage, MyRecyclerView itemList, RegularTextView emptyTitle, ToolbarCommonBindingBase toolbarBinding) {
        super(containingBinding, view, 1);
        this.noResultsImage = noResultsImage;
        this.itemList = itemList;
        this.emptyTitle = emptyTitle;
        this.toolbarBinding = toolbarBinding;
    }
    
    public abstract void setTintColor(int var1);

    public static SearchListBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_country, root, attachToRoot, null);
    }
}
