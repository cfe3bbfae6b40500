/*
 * Holds the view references and colour values for a layout with a title, a subtitle, an icon, two
 * RecyclerViews and two buttons. A subclass fills the fields from its mapped views and applies the
 * colours when its setters run. Four extra fields give the same views under second names, so
 * callers using either naming reach the same objects.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsListBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final SemiBoldTextView titleView;
    public final SemiBoldTextView subtitleView;
    public final ImageView iconImage;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final MediumTextView primaryButton;
    public final MediumTextView secondaryButton;
    // The holiday bottom sheet's id names: its year chips, its colours and its two buttons.
    public final RecyclerView yearsRecycler;
    public final RecyclerView holidaysRecycler;
    public final SemiBoldTextView btnAddToCalendar;
    public final SemiBoldTextView btnRemoveAll;
    /**
     * The subclass's executeBindings reads these colour ints. Writing one directly marks nothing
     * dirty, so changes go through the setters.
     */
    public int backgroundTint;
    public int iconTint;
    public int textColor;
    public int secondaryTint;
      

    public ButtonsListBaseBinding(Object containingBinding, View view, SemiBoldTextView titleView, SemiBoldTextView subtitleView, ImageView iconImage, RecyclerView primaryList, RecyclerView secondaryList, MediumTextView primaryButton, MediumTextView secondaryButton) {
        super(containingBinding, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconImage = iconImage;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        // The aliases take the same constructor arguments rather than doing a new lookup, so
        // yearsRecycler is primaryList and btnAddToCalendar is titleView.
        this.yearsRecycler = primaryList;
        this.holidaysRecycler = secondaryList;
        this.btnAddToCalendar = titleView;
        this.btnRemoveAll = subtitleView;
    }
    
    public abstract void setBackgroundTint(int var1);
    public abstract void setIconTint(int var1);
    public abstract void setTextColor(int var1);

}
