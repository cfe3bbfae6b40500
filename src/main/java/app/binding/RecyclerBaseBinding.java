/*
 * Abstract data-binding base for the holiday list screens. It stores a no-results image, a
 * RecyclerView, a text view and the toolbar include binding, and exposes each of them under extra
 * names. inflate builds it from activity_add_holidays, and the three abstract setters are where a
 * subclass applies the colour fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.calendar.utils.customViews.RegularTextView;

/**
 * Base for list screens with a toolbar include. itemColor, titleTextColor and itemTextColor are plain
 * fields, and subclasses define how the colours are applied.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public int itemColor;
    public int titleTextColor;
    public int itemTextColor;


    public final ImageView imageViewNoSearchResults;
    public final RecyclerView recyclerView;
    public final RegularTextView titleView;
    public final ToolbarCommonBindingBase toolbarBinding;
    // The holiday screens' id names for the list and the no-results text.
    public final RecyclerView recyclerViewHolidays;
    /**
     * recyclerViewHolidays and recyclerViewCountries both hold the one recycler view passed in,
     * and layoutToolbar is the same binding as toolbarBinding, so a change made through any of
     * these names affects all of them.
     */
    public final RecyclerView recyclerViewCountries;
    public final RegularTextView textViewNoSearchResultFound;
    public final ToolbarCommonBindingBase layoutToolbar;

    public static final int DEFAULT_VARIANT = 0;

    public RecyclerBaseBinding(Object _bindingComponent, View root, ImageView empty, RecyclerView recycler, RegularTextView title, ToolbarCommonBindingBase t){
        // Reserves one observable local field in ViewDataBinding.
        super(_bindingComponent, root, 1);

        this.imageViewNoSearchResults = empty;
        this.recyclerView  = recycler;
        this.titleView = title;
        this.toolbarBinding = t;
        this.recyclerViewHolidays = recycler;
        this.recyclerViewCountries = recycler;
        this.textViewNoSearchResultFound = title;
        this.layoutToolbar = t;
       }

    public abstract void setTitleTextColor(int color);
    public abstract void setItemColor(int color);
    public abstract void setItemTextColor(int color);

    public static RecyclerBaseBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static RecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding created for activity_add_holidays, cast to this
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_holidays, root, attachToRoot, null);
    }
}
