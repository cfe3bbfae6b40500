/*
 * Declares the event-list screen's binding: the list, its empty-state text and icon, an add-event
 * card, a banner container with a divider, and an included toolbar binding. It also holds five
 * colour fields with abstract setters. Five views are exposed a second time under other names that
 * point at the same objects. The static factories inflate activity_view_event.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.simplemobiletools.commons.views.MyRecyclerView;

public abstract class EventListBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final View adDivider;
    public final MaterialCardView cardView;
    public final FrameLayout containerLayout;
    public final ImageView iconImage;
    public final MyRecyclerView eventList;
    public final RegularTextView titleText;
    public final ToolbarCommonBindingBase toolbar;
    /**
     * Colour values read during rebind. Set them through the abstract setters so the subclass can
     * mark them dirty.
     */
    public int cardColor;
    public int backgroundColor;
    public int textColor;
    public int tintColor;
    public int strokeColor;

    public EventListBaseBinding(Object bindingComponent, View rootView, View adDivider,
            MaterialCardView cardView, FrameLayout containerLayout, ImageView iconImage,
            MyRecyclerView eventList, RegularTextView titleText,
            ToolbarCommonBindingBase toolbarBase) {
        // Passes 1 as the observed local-field count, unlike the other base bindings here, which
        // each pass 0.
        super(bindingComponent, rootView, 1);
        this.adDivider = adDivider;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.eventList = eventList;
        this.titleText = titleText;
        this.toolbar = toolbarBase;
        // Each alias holds the same reference as its counterpart above, so a change made through
        // either name affects the one view.
        this.recyclerViewEvents = eventList;
        this.textViewNoEventTaskFound = titleText;
        this.imageViewNoEvents = iconImage;
        this.cardViewAddEvent = cardView;
        this.frameBanner = containerLayout;
    }

    // The day screen's id names for the list, its empty state, the add button and the banner slot.
    public final MyRecyclerView recyclerViewEvents;
    /**
     * These final fields are declared after the constructor, but Java still requires the
     * constructor to assign each of them exactly once.
     */
    public final RegularTextView textViewNoEventTaskFound;
    public final ImageView imageViewNoEvents;
    public final MaterialCardView cardViewAddEvent;
    public final FrameLayout frameBanner;

    public abstract void setCardColor(int cardColor);

    public abstract void setTintColor(int tintColor);

    public abstract void setTextColor(int textColor);

    public abstract void setBackgroundColor(int backgroundColor);

    public abstract void setStrokeColor(int strokeColor);

    public static EventListBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates activity_view_event with no binding component and returns the binding tied to
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_event, root, attachToRoot, null);
    }
}
