/*
 * Receives the grid days of one month in a single callback. Because a month can arrive twice, the
 * withEvents flag tells the empty grid apart from the filled one.
 */
package app.calendar.db;

import android.content.Context;

import com.gardatix.calendar.models.DayMonthly;

import org.joda.time.DateTime;

import java.util.ArrayList;

/**
 * A month page fed by app.events.EventsLoader: the grid's 42 days for the month of dayCode, first
 * without events (withEvents false), then with the events of those days.
 */
public interface EventsListener {
    void onEventsChanged(Context context, String dayCode, ArrayList<DayMonthly> days, boolean withEvents, DateTime targetDate);
}
