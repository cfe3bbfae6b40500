package extensions

import android.content.Context
import app.data.AppDatabase
import app.events.CalendarConfig
import app.prefs2.AppHelper

val Context.config: CalendarConfig get() = AppHelper.getConfig(this)

val Context.eventsHelper: AppDatabase get() = AppHelper.getEventsHelper(this)

val Context.calDAVHelper: app.events.CalDAVHelper get() = AppHelper.getCalDAVHelper(this)
