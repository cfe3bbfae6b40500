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

    /** Whether list animations run: the system's animator duration scale is not off. */
    @JvmStatic
    fun shouldAnimate(context: Context): Boolean =
        android.provider.Settings.Global.getFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
    @JvmStatic fun isAnimationEnabled(context: Context) = shouldAnimate(context)
    @JvmStatic fun areAnimationsEnabled(context: Context) = shouldAnimate(context)
}
