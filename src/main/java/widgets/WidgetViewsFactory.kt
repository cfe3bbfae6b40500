/*
 * Supplies the home-screen widget's collection. onDataSetChanged asks the events helper for a
 * 30-day window and hands this factory to the callback. The other methods then read list to build
 * one RemoteViews per row. Section rows and event rows use two different layouts, which is the
 * count getViewTypeCount reports.
 */
package widgets

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.calendar.flow.CallbackDispatcher
import app.calendar.util.AppHelper as Formatter
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.models.ListEvent
import com.gardatix.calendar.models.ListItem
import com.gardatix.calendar.models.ListSectionDay
import com.gardatix.calendar.models.ListSectionMonth

/**
 * The rows of the events widget: the events of the coming 30 days from the start of today, as
 * CallbackDispatcher kind 1 lays them out (month and day headers, then the events).
 */
class WidgetViewsFactory(val context: Context, val intent: Intent) : RemoteViewsService.RemoteViewsFactory {
    var list = ArrayList<ListItem>()

    override fun onCreate() {}

    /** Runs on a binder thread, where the events helper calls back at once. */
    override fun onDataSetChanged() {
        // The window starts at midnight of today's day code and spans 30 × 86400 = 2,592,000
        // seconds.
        val from = Formatter.getDayStartTS(Formatter.getTodayCode())
        AppHelper.getEventsHelper(context).getEvents(from, from + 30 * 24 * 3600L, callback = CallbackDispatcher(1, this))
    }

    override fun getCount() = list.size

    override fun getViewAt(position: Int): RemoteViews {
        val config = AppHelper.getConfig(context)
        val row = list[position]
        // Any row that is not an event is taken as a section. A day header gets the accent colour;
        // anything else is cast to a month header, which throws if the row is some other type.
        if (row !is ListEvent) {
            return RemoteViews(context.packageName, R.layout.event_list_section_day_widget).apply {
                setTextViewText(R.id.event_section_title, if (row is ListSectionDay) row.title else (row as ListSectionMonth).title)
                setTextColor(R.id.event_section_title, if (row is ListSectionDay) config.accentColor else config.textColor)
            }
        }
        val time = if (row.isAllDay) context.getString(R.string.all_day)
        else Formatter.formatTimeFromSeconds(context, row.startTS) + " - " + Formatter.formatTimeFromSeconds(context, row.endTS)
        return RemoteViews(context.packageName, R.layout.widget_event_list_item).apply {
            setTextViewText(R.id.widget_event_title, row.title)
            setTextColor(R.id.widget_event_title, config.textColor)
            setTextViewText(R.id.widget_event_time, time)
            setTextColor(R.id.widget_event_time, config.textSecondaryColor)
            // An event colour of 0 falls back to the widget's accent colour.
            setInt(R.id.widget_event_color, "setBackgroundColor", if (row.color != 0) row.color else config.accentColor)
            // The fill-in extras carry the event id and this occurrence's start, so a tap on a
            // repeating event names the exact occurrence.
            setOnClickFillInIntent(R.id.widget_event_item, Intent().putExtra("event_id", row.id).putExtra("event_occurrence_ts", row.startTS))
        }
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount() = 2

    /**
     * Ids are positions and are declared unstable, so rows are matched by place after each reload.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun hasStableIds() = false

    override fun onDestroy() {}
}
