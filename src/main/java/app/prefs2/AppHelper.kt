package app.prefs2

import android.content.Context
import androidx.room.Room
import app.calendar.db.EventDao
import app.data.AppDatabase
import app.events.CalendarConfig
import com.gardatix.calendar.database.CalendarDatabase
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

    /** An event opened in an editor: its reminder notification is no longer needed. */
    @JvmStatic
    fun onEventLoaded(context: Context, eventId: Long) {
        context.getSystemService(android.app.NotificationManager::class.java)?.cancel(eventId.toInt())
    }
}
