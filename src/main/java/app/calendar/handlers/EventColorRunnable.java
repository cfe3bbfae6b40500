/*
 * Applies a CalDAV calendar to EventActivity's form: it writes the calendar's display name, copies
 * the selected-colour flag into the activity, tints the colour swatch and shows or hides the
 * colour rows. With no selected colour, the tint comes from the event type's colour, which also
 * becomes the activity's defaultColor. With a selected colour, the swatch is tinted only when
 * selectedColor is one of the activity's colorValues.
 */
package app.calendar.handlers;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.CalDAVCalendar;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.EventActivity;

import app.binding.EventFormBindingBase;
import kotlin.jvm.internal.Intrinsics;
import com.simplemobiletools.commons.extensions.ViewKt;

public final class EventColorRunnable implements Runnable {

    public final EventFormBindingBase binding;

    public final CalDAVCalendar calendar;

    public final EventActivity activity;

    /**
     * Copied into eventActivity.hasSelectedColor; it also decides whether the colour rows are
     * visible.
     */
    public final boolean hasColor;

    public final EventType eventType;

    public EventColorRunnable(EventFormBindingBase eventFormBinding, CalDAVCalendar calDAVCalendar, EventActivity eventActivity, boolean selected, EventType eventType, int defaultCol) {
        this.binding = eventFormBinding;

        this.calendar = calDAVCalendar;

        this.activity = eventActivity;

        this.hasColor = selected;

        this.eventType = eventType;
    }

    @Override
    public final void run() {
        EventFormBindingBase binding1 = binding;
        Intrinsics.checkNotNullParameter(binding1 , "$this_apply");

        EventActivity eventActivity = activity;
        Intrinsics.checkNotNullParameter(eventActivity , "this$0");

        binding1.textViewCalendarName.setText(calendar.getDisplayName());
        eventActivity.hasSelectedColor = hasColor;
        if (!hasColor) {
            EventType eventType = this.eventType;
            // eventType is required only on this path; checkNotNull throws if it is null, while a
            // null event type is accepted when hasColor is true.
            Intrinsics.checkNotNull(eventType);
            // The event type's colour is stored as defaultColor before it is read back for the
            // tint, so later code in the activity sees the same value.
            eventActivity.defaultColor = eventType.getColor();
            int color = eventActivity.defaultColor;
            View materialTextView = binding1.viewEventColor;
            materialTextView.setBackgroundTintList(ColorStateList.valueOf(dc1.d(ca1.p(eventActivity), color)));
        } else {
            // If selectedColor is not in colorValues, the swatch keeps whatever tint it already
            // had.
            boolean containsColor = eventActivity.colorValues.contains(eventActivity.selectedColor);
            if (containsColor) {
                int color1 = ca1.u(eventActivity, eventActivity.selectedColor);
                binding1.viewEventColor.setBackgroundTintList(ColorStateList.valueOf(dc1.d(ca1.p(eventActivity), color1)));
            }
        }

        View linearLayoutCompat = binding1.layoutShowColors;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "layoutShowColors");
        boolean isVisible = hasColor;
        // The colour layout is shown only when a colour was selected.
        ViewKt.beVisibleIf(linearLayoutCompat, isVisible);
        // The colour RecyclerView follows the same flag only while the layout is tagged
        // "expanded"; otherwise its visibility is left unchanged.
        if (Intrinsics.areEqual(linearLayoutCompat.getTag(), "expanded")) {
            RecyclerView colorsRecyclerview = binding1.recyclerViewColors;
            Intrinsics.checkNotNullExpressionValue(colorsRecyclerview, "recyclerViewColors");
            ViewKt.beVisibleIf(colorsRecyclerview, isVisible);
        }
    }
}
