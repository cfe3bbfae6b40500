package app.prefs2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.room.Room
import app.calendar.db.EventDao
import app.calendar.util.AppHelper as Formatter
import app.data.AppDatabase
import app.events.CalendarConfig
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.ListEvent
import com.gardatix.calendar.models.ListItem
import com.gardatix.calendar.models.ListSectionDay
import com.gardatix.calendar.models.ListSectionMonth
import constants.MonthConstants
import dbsetup.SetupCallback
import storage.EventTypesDao
import storage.TaskDao

/** The app's Context helpers (Kotlin `Context` extensions): its settings, database and events helper. */
object AppHelper {
    @JvmStatic
    fun getConfig(context: Context): CalendarConfig = CalendarConfig(context.applicationContext ?: context)

    @JvmStatic fun config(context: Context) = getConfig(context)
    @JvmStatic fun getPrefs(context: Context) = getConfig(context)
    @JvmStatic fun getSettings(context: Context) = getConfig(context)
    @JvmStatic fun getPreferences(context: Context) = getConfig(context)
    @JvmStatic fun getAppPreferences(context: Context) = getConfig(context)
    @JvmStatic fun get(context: Context) = getConfig(context)
    @JvmStatic fun from(context: Context) = getConfig(context)
    @JvmStatic fun of(context: Context) = getConfig(context)
    @JvmStatic fun getInstance(context: Context) = getConfig(context)

    /** The theme colours (textColor, accentColor, themeName, highlightColor, secondaryColor). */
    @JvmStatic fun getThemeColors(context: Context) = getConfig(context)

    /** Events.db, built once, as AppUtils.getDatabase builds it. */
    @JvmStatic
    fun getCalendarDatabase(context: Context): CalendarDatabase {
        CalendarDatabase.instance?.let { return it }
        synchronized(CalendarDatabase::class.java) {
            if (CalendarDatabase.instance == null) {
                val database = Room.databaseBuilder(context.applicationContext, CalendarDatabase::class.java, "Events.db")
                    .addCallback(SetupCallback(1))
                    .addMigrations(*CalendarDatabase.migrations)
                    .build()
                CalendarDatabase.instance = database
                database.openHelper.setWriteAheadLoggingEnabled(true)
            }
            return CalendarDatabase.instance!!
        }
    }

    @JvmStatic
    fun getEventsHelper(context: Context): AppDatabase = AppDatabase(context.applicationContext ?: context)

    @JvmStatic fun eventsHelper(context: Context) = getEventsHelper(context)
    @JvmStatic fun getDatabase(context: Context) = getEventsHelper(context)
    @JvmStatic fun getAppDatabase(context: Context) = getEventsHelper(context)
    @JvmStatic fun getEventsDb(context: Context) = getEventsHelper(context)
    @JvmStatic fun getAppContext(context: Context) = getEventsHelper(context)

    @JvmStatic fun getEventDao(context: Context): EventDao = getCalendarDatabase(context).eventsDao()
    @JvmStatic fun getEventsDao(context: Context) = getEventDao(context)
    @JvmStatic fun getEventsDB(context: Context) = getEventDao(context)
    @JvmStatic fun getEventStore(context: Context) = getEventDao(context)

    @JvmStatic fun getEventTypeDao(context: Context): EventTypesDao = getCalendarDatabase(context).eventTypeDao()
    @JvmStatic fun getEventTypesDao(context: Context) = getEventTypeDao(context)

    @JvmStatic fun getTaskDao(context: Context): TaskDao = getCalendarDatabase(context).taskDao()

    /** MIUI's "display pop-up windows while running in the background" right (app op 10021); held elsewhere. */
    @JvmStatic
    fun isMiuiPermissionGranted(context: Context): Boolean {
        if (!"xiaomi".equals(android.os.Build.MANUFACTURER, true)) return true
        return try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as android.app.AppOpsManager
            val check = android.app.AppOpsManager::class.java.getMethod("checkOpNoThrow", Int::class.java, Int::class.java, String::class.java)
            check.invoke(appOps, 10021, android.os.Process.myUid(), context.packageName) as Int == android.app.AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            true
        }
    }
    @JvmStatic fun isSetupComplete(context: Context) = isMiuiPermissionGranted(context)
    @JvmStatic fun hasExactAlarmPermission(context: Context) = isMiuiPermissionGranted(context)
    /** An event opened in an editor: its reminder notification is no longer needed. */
    @JvmStatic
    fun onEventLoaded(context: Context, eventId: Long) {
        context.getSystemService(android.app.NotificationManager::class.java)?.cancel(eventId.toInt())
    }

    /**
     * The rows of an events list, sorted by start (all-day first), end, title, then location or
     * description: a month header and a day header where they change, then a row per event.
     */
    @JvmStatic
    fun getListItems(context: Context, events: ArrayList<Event>, addSectionDays: Boolean, addSectionMonths: Boolean): ArrayList<ListItem> {
        val useLocation = getConfig(context).isUseLocation
        val sorted = events.sortedWith(compareBy<Event>(
            { if (it.getIsAllDay()) Formatter.getDayStartTS(Formatter.getDayCodeFromTS(it.startTS)) - 1 else it.startTS },
            { it.endTS }, { it.title }, { if (useLocation) it.location else it.description }
        ))
        val now = MonthConstants.getNowSeconds()
        val todayCode = Formatter.getTodayCode()
        val items = ArrayList<ListItem>(events.size)
        var lastMonth = ""
        var lastCode = ""
        for (event in sorted) {
            val code = Formatter.getDayCodeFromTS(event.startTS)
            val month = Formatter.formatMonthAndYear(context, code)
            if (addSectionMonths && month != lastMonth) {
                items.add(ListSectionMonth(month))
                lastMonth = month
            }
            if (addSectionDays && code != lastCode) {
                val isToday = code == todayCode
                items.add(ListSectionDay(Formatter.formatDayWithWeekday(code), code, isToday, !isToday && event.startTS < now))
                lastCode = code
            }
            items.add(ListEvent(event.id!!, event.startTS, event.endTS, event.title, event.description, event.getIsAllDay(), event.color,
                event.location, event.isPastEvent, event.repeatInterval > 0, event.isTask, event.isTaskCompleted,
                event.isAttendeeInviteDeclined, event.eventType, event.source))
        }
        return items
    }

    @JvmStatic fun getEventListItems(context: Context, events: ArrayList<Event>, addSectionDays: Boolean, addSectionMonths: Boolean) =
        getListItems(context, events, addSectionDays, addSectionMonths)
    @JvmStatic fun filterEvents(context: Context, events: ArrayList<Event>, addSectionDays: Boolean, addSectionMonths: Boolean) =
        getListItems(context, events, addSectionDays, addSectionMonths)

    /** Opens a list row in its editor: birthdays and anniversaries in theirs, tasks and events in theirs. */
    @JvmStatic
    fun openListEvent(activity: Activity, event: ListEvent) {
        val birthday = event.eventType == MonthConstants.BIRTHDAY_EVENT_TYPE_ID || event.eventType == MonthConstants.ANNIVERSARY_EVENT_TYPE_ID
        val intent = if (birthday) {
            Intent().setClassName(activity, "com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity")
        } else {
            Intent(activity, MonthConstants.getEventActivityClass(event.isTask)).putExtra("is_task_completed", event.isTaskCompleted)
        }
        intent.putExtra("event_id", event.id)
        intent.putExtra("event_occurrence_ts", event.startTS)
        activity.startActivity(intent)
    }

    @JvmStatic fun openEvent(activity: Activity, event: ListEvent) = openListEvent(activity, event)

    /** Marks this occurrence of a task completed or not; a completed one needs no reminder notification. */
    @JvmStatic
    fun saveEvent(context: Context, task: Event, completed: Boolean) {
        getEventsHelper(context).updateTaskCompletion(task, completed)
        if (completed) onEventLoaded(context, task.id!!)
    }
}
