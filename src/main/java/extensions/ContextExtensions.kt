package extensions

import android.content.Context
import app.data.AppDatabase
import app.events.CalendarConfig
import app.prefs2.AppHelper

val Context.config: CalendarConfig get() = AppHelper.getConfig(this)

val Context.eventsHelper: AppDatabase get() = AppHelper.getEventsHelper(this)

/** One hour's height in the day and week grids: the row height times the zoom the user chose. */
fun Context.getWeeklyViewItemHeight(): Float =
    resources.getDimension(com.calendar.scheduleplanner.agendaplanner.R.dimen.weekly_view_row_height) * config.weeklyViewItemHeightMultiplier
