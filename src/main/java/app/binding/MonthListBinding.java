/*
 * Abstract binding holding a card, a root ConstraintLayout, a MyRecyclerView list, a title and a
 * subtitle, and a MonthViewWrapper, plus four color ints whose setters subclasses implement.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.views.MonthViewWrapper;
import com.simplemobiletools.commons.views.MyRecyclerView;

public abstract class MonthListBinding extends ViewDataBinding  {

    public MonthListBinding(Object _bindingComponent, View _root
            , MaterialCardView cardView
            , ConstraintLayout rootLayout
            , MyRecyclerView recyclerView
            , RegularTextView titleView
            , RegularTextView subtitleView
            , MonthViewWrapper monthView
    ) {
        // The 0 declares no observable local fields for the library to track.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.monthView = monthView;
    }
    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final MyRecyclerView recyclerView;
    /**
     * titleView and subtitleView share a type and are passed next to each other, so swapping them
     * in a call compiles but binds the wrong text.
     */
    public final RegularTextView titleView;
    public final RegularTextView subtitleView;
    public final MonthViewWrapper monthView;

    /**
     * Kept for the subclass setters; nothing in this class reads them.
     */
    public int primaryColor;
    public int secondaryColor;
    public int accentColor;
    public int textColor;

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setPrimaryColor(int primaryColor);


    public abstract void setSecondaryColor(int secondaryColor);


    public abstract void setAccentColor(int accentColor);

    public abstract void setTextColor(int textColor);

}
