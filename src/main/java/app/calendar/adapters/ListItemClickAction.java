/*
 * Chooses the row layout's binding by the item's class and fills it from the item and the
 * adapter's shared state: selected keys, the all-day label and the past-event setting. Colours
 * come from the calendar config, which is read at each bind. Items of any other class leave the
 * view as it was.
 */
package app.calendar.adapters;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.gardatix.calendar.models.ListEvent;
import com.gardatix.calendar.models.ListItem;
import com.gardatix.calendar.models.ListSectionDay;
import com.gardatix.calendar.models.ListSectionMonth;
import com.google.android.gms.internal.ads.ca1;
import com.simplemobiletools.commons.extensions.ViewKt;

import app.binding.EventItemBinding3;
import app.binding.EventListSectionMonthBinding;
import app.calendar.util.AppHelper;
import app.events.CalendarConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import textstyle.TextStyleKt;

/**
 * Binds a row of EventListAdapter2: a day or month header, or an event with its day, time,
 * colour and description (struck through when done or declined, faded when past).
 */
public final class ListItemClickAction implements Function2<View, Integer, Unit> {
    public final ListItem item;
    public final EventListAdapter2 adapter;

    public ListItemClickAction(ListItem item, EventListAdapter2 adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(View view, Integer position) {
        CalendarConfig config = app.prefs2.AppHelper.getConfig(adapter.activity);
        if (item instanceof ListSectionDay) {
            // A day header's row view is itself the TextView.
            TextView title = (TextView) view;
            title.setText(((ListSectionDay) item).getTitle());
            // Today's header gets the accent colour; every other day gets the text colour.
            title.setTextColor(((ListSectionDay) item).isToday() ? config.getAccentColor() : config.getTextColor());
        } else if (item instanceof ListSectionMonth) {
            EventListSectionMonthBinding binding = EventListSectionMonthBinding.bind(view);
            binding.textView.setText(((ListSectionMonth) item).getTitle());
            binding.textView.setTextColor(config.getAccentColor());
        } else if (item instanceof ListEvent) {
            ListEvent event = (ListEvent) item;
            EventItemBinding3 binding = EventItemBinding3.bind(view);
            // The selected state comes from whether the event's hashCode is among the adapter's
            // selected keys.
            binding.eventContainer.setSelected(adapter.selectedKeys.contains(event.hashCode()));
            binding.eventItemTitle.setText(event.getTitle());
            TextStyleKt.applyStyle(binding.eventItemTitle, ca1.P(event));
            // A non-empty location takes the place of the description; with location "Hall" and
            // any description, the row shows "Hall".
            binding.eventItemDescription.setText(event.getLocation().isEmpty() ? event.getDescription() : event.getLocation());
            // The second line is shown only when the chosen text has characters, so it is hidden
            // when both fields are empty.
            ViewKt.beVisibleIf(binding.eventItemDescription, binding.eventItemDescription.getText().length() > 0);
            // All-day events show the adapter's label instead of a time range; other events show
            // start and end, each formatted from seconds and joined by " - ".
            binding.eventTime.setText(event.isAllDay() ? adapter.allDayLabel
                    : AppHelper.formatTimeFromSeconds(adapter.activity, event.getStartTS()) + " - " + AppHelper.formatTimeFromSeconds(adapter.activity, event.getEndTS()));
            binding.textViewDate.setText(String.valueOf(event.getDay()));
            binding.textViewDay.setText(event.getDayTitle());
            binding.eventColor.setBackgroundTintList(ColorStateList.valueOf(ca1.u(adapter.activity, event.getColor())));
            // Only past events fade, and only when the adapter's showPastEvents is false; every
            // other row stays fully opaque.
            binding.getRoot().setAlpha(event.isPastEvent() && !adapter.showPastEvents ? 0.5f : 1f);
        }
        return Unit.INSTANCE;
    }
}
