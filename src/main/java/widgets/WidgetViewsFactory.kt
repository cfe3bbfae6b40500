package widgets

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.calendar.util.AppHelper as Formatter
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.models.Event
import constants.MonthConstants

/**
 * The rows of the events widget: the events of the coming 30 days, from the start of today, under
 * a header for each day (event_list_section_day_widget).
 */
class WidgetViewsFactory(val context: Context, val intent: Intent) : RemoteViewsService.RemoteViewsFactory {
    /** A day header (its title) or an event. */
    private val rows = ArrayList<Any>()

    override fun onCreate() {}

    override fun onDataSetChanged() {
        val from = Formatter.getDayStartTS(Formatter.getTodayCode())
        val events = AppHelper.getEventsHelper(context).getEventsSync(from, from + 30 * 24 * 3600L)
            .filter { it.endTS >= MonthConstants.getNowSeconds() || it.getIsAllDay() }
            .sortedWith(compareBy<Event>({ it.startTS }, { it.endTS }, { it.title }))
        rows.clear()
        var lastCode = ""
        for (event in events) {
            val code = Formatter.getDayCodeFromTS(event.startTS)
            if (code != lastCode) {
                rows.add(Formatter.formatDayWithWeekday(code))
                lastCode = code
            }
            rows.add(event)
        }
    }

    override fun getCount() = rows.size

    override fun getViewAt(position: Int): RemoteViews {
        val config = AppHelper.getConfig(context)
        val row = rows[position]
        if (row !is Event) {
            return RemoteViews(context.packageName, R.layout.event_list_section_day_widget).apply {
                setTextViewText(R.id.event_section_title, row as String)
                setTextColor(R.id.event_section_title, config.accentColor)
            }
        }
        val time = if (row.getIsAllDay()) context.getString(R.string.all_day)
        else Formatter.formatTimeFromSeconds(context, row.startTS) + " - " + Formatter.formatTimeFromSeconds(context, row.endTS)
        return RemoteViews(context.packageName, R.layout.widget_event_list_item).apply {
            setTextViewText(R.id.widget_event_title, row.title)
            setTextColor(R.id.widget_event_title, config.textColor)
            setTextViewText(R.id.widget_event_time, time)
            setTextColor(R.id.widget_event_time, config.textSecondaryColor)
            setInt(R.id.widget_event_color, "setBackgroundColor", if (row.color != 0) row.color else config.accentColor)
            setOnClickFillInIntent(R.id.widget_event_item, Intent().putExtra("event_id", row.id).putExtra("event_occurrence_ts", row.startTS))
        }
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount() = 2

    override fun getItemId(position: Int) = position.toLong()

    override fun hasStableIds() = false

    override fun onDestroy() {}
}
