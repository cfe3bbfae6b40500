/*
 * Abstract base that holds the sixteen views of an event card as final fields: the card, its color
 * bar, four icons, the inner layout, seven text views and two divider views. A subclass finds the
 * views and passes them in. The base only stores them and adds no binding logic.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class EventItemBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final CardView eventCard;
    public final LinearLayout eventColorBar;
    public final ImageView calendarIcon;
    public final ImageView editIcon;
    public final ImageView locationIcon;
    public final RegularTextView calendarNameText;
    public final RegularTextView editEventText;
    public final MediumTextView eventNameText;
    public final ImageView notificationIcon;
    public final ConstraintLayout eventLayout;
    public final RegularTextView eventDescriptionText;
    public final RegularTextView eventTimeText;
    public final View horizontalDivider;
    public final View verticalDivider;
    public final RegularTextView eventLocationText;
    public final RegularTextView eventNotificationText;

    /**
     * The parameters come in a different order from the field declarations, and each is matched to
     * its field by name. A subclass must pass views in this parameter order, not in field order.
     */
    public EventItemBindingBase(Object _bindingComponent, View _root, CardView eventCard, LinearLayout eventColorBar, ImageView calendarIcon, ImageView editIcon, ImageView locationIcon, ImageView notificationIcon, ConstraintLayout eventLayout, RegularTextView calendarNameText, RegularTextView editEventText, RegularTextView eventDescriptionText, RegularTextView eventLocationText, MediumTextView eventNameText, RegularTextView eventNotificationText, RegularTextView eventTimeText, View horizontalDivider, View verticalDivider) {
        // Zero local fields: this binding observes no objects, so the base keeps no field
        // listeners.
        super(_bindingComponent, _root, 0);
        this.eventCard = eventCard;
        this.eventColorBar = eventColorBar;
        this.calendarIcon = calendarIcon;
        this.editIcon = editIcon;
        this.locationIcon = locationIcon;
        this.notificationIcon = notificationIcon;
        this.eventLayout = eventLayout;
        this.calendarNameText = calendarNameText;
        this.editEventText = editEventText;
        this.eventDescriptionText = eventDescriptionText;
        this.eventLocationText = eventLocationText;
        this.eventNameText = eventNameText;
        this.eventNotificationText = eventNotificationText;
        this.eventTimeText = eventTimeText;
        this.horizontalDivider = horizontalDivider;
        this.verticalDivider = verticalDivider;
    }
}
