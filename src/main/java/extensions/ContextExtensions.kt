/*
 * Context shortcuts: the three app-wide helpers are fetched from AppHelper on each access, and two
 * week-grid values are derived from config.
 */
package extensions

import android.content.Context
import app.data.AppDatabase
import app.events.CalendarConfig
import app.prefs2.AppHelper

val Context.config: CalendarConfig get() = AppHelper.getConfig(this)

val Context.eventsHelper: AppDatabase get() = AppHelper.getEventsHelper(this)

val Context.calDAVHelper: app.events.CalDAVHelper get() = AppHelper.getCalDAVHelper(this)
/** The start of the week (config.firstDayOfWeek) holding dateTime, as DateTime text: the week view's start. */
fun Context.formatTime(dateTime: org.joda.time.DateTime): String {
    val day = dateTime.withTimeAtStartOfDay()
    // The +7 keeps the modulo from going negative; Wednesday (3) with firstDayOfWeek 1 goes back 2
    // days, and with firstDayOfWeek 7 it goes back (3-7+7)%7 = 3 days.
    return day.minusDays((day.dayOfWeek - config.firstDayOfWeek + 7) % 7).toString()
}
/** One hour's height in the day and week grids: the row height times the zoom the user chose. */
fun Context.getWeeklyViewItemHeight(): Float =
    resources.getDimension(com.calendar.scheduleplanner.agendaplanner.R.dimen.weekly_view_row_height) * config.weeklyViewItemHeightMultiplier
