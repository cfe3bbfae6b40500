/*
 * Declares the binding for a screen with a colour list, an empty-state icon and label, a banner
 * container, a card and an included toolbar, inflated from the activity_all_task layout. Each view
 * is exposed twice, under a generic field and under an id-style alias that holds the same object.
 * Four abstract setters let the subclass push colour values into the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.simplemobiletools.commons.views.MyRecyclerView;

public abstract class EventColorBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final View adDivider;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MyRecyclerView colorsList;
    @NonNull
    public final RegularTextView labelView;
    @NonNull
    public final ToolbarCommonBindingBase toolbar;

    // The views by the names their screens use (the ids, in the order of the fields above).
    public final MaterialCardView cardViewAddTask;
    public final FrameLayout frameBanner;
    public final ImageView imageViewNoEvents;
    public final MyRecyclerView recyclerViewTasks, recyclerView;
    public final RegularTextView textViewNoTaskFound;
    public final ToolbarCommonBindingBase layoutHeader;

    /**
     * Nothing in this class reads these colour fields; they are plain state for subclasses and
     * callers.
     */
    public int textColor;
    public int backgroundColor;
    public int rippleColor;
    public int iconColor;
    public int strokeColor;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setTextColorValue(int color);
    public abstract void setBackgroundColorValue(int color);
    public abstract void setTintColorValue(int color);
    public abstract void setStrokeColorValue(int color);

    public EventColorBinding(Object obj, View view, View adDivider,
            MaterialCardView materialCardView, FrameLayout adContainer, ImageView imageView,
            MyRecyclerView recyclerView, RegularTextView textView, ToolbarCommonBindingBase toolbar) {
        // The 1 tells ViewDataBinding to reserve one local-field slot for observing a change
        // source.
        super(obj, view, 1);
        this.adDivider = adDivider;
        this.cardView = materialCardView;
        this.adContainer = adContainer;
        this.iconView = imageView;
        this.colorsList = recyclerView;
        this.labelView = textView;
        this.toolbar = toolbar;
        // The aliases receive the very objects assigned above, so changing a view through either
        // name affects the same widget; recyclerViewTasks and recyclerView both point at
        // colorsList.
        cardViewAddTask = materialCardView;
        frameBanner = adContainer;
        imageViewNoEvents = imageView;
        recyclerViewTasks = this.recyclerView = colorsList;
        textViewNoTaskFound = textView;
        layoutHeader = toolbar;
    }

    public static EventColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_all_task with the default binding component; without a root the view is
     * returned unattached.
     */
    public static EventColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_task, root, attachToRoot, null);
    }
}
