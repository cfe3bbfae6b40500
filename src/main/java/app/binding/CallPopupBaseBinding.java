/*
 * Declares the binding for a call popup: a card holding calendar, message, mute, sound-mute and
 * close icons, an actions row and a quick-response list, all inside a root frame. The concrete
 * binding reads the two colour fields, but only backgroundColor has an abstract setter here.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CallPopupBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CardView cardView;
    public final ImageView calendarIcon;
    public final ImageView closeIcon;
    public final ImageView messageIcon;
    public final ImageView muteIcon;
    public final ImageView soundMuteIcon;
    public final LinearLayout callPopupLayout;
    public final FrameLayout rootFrame;
    public final LinearLayout actionsLayout;
    public final RecyclerView quickResponseList;
    /** The app icon (ic_app_icon) the popup is dragged by; set by the layout's binding. */
    public ImageView dragHandle;
    /**
     * No setter is declared for primaryColor here. The subclass reads it when painting the card
     * and the inner layout.
     */
    public int primaryColor;
    public int backgroundColor;

    public CallPopupBaseBinding(Object bindingComponent, View rootView, CardView cardView,
            ImageView calendarIcon, ImageView closeIcon, ImageView messageIcon, ImageView muteIcon,
            ImageView soundMuteIcon, LinearLayout callPopupLayout, FrameLayout rootFrame,
            LinearLayout actionsLayout, RecyclerView quickResponseList) {
        // Passes NO_ID (0) as the observed-field count.
        super(bindingComponent, rootView, NO_ID);
        this.cardView = cardView;
        this.calendarIcon = calendarIcon;
        this.closeIcon = closeIcon;
        this.messageIcon = messageIcon;
        this.muteIcon = muteIcon;
        this.soundMuteIcon = soundMuteIcon;
        this.callPopupLayout = callPopupLayout;
        this.rootFrame = rootFrame;
        this.actionsLayout = actionsLayout;
        this.quickResponseList = quickResponseList;
    }

    public abstract void setBackgroundColor(int backgroundColor);
}
