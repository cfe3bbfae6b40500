/*
 * Time helpers and event-type ids shared by Kotlin and Java callers; @JvmStatic lets Java call
 * them as plain static methods. The editor screen is found by class name at run time, and both
 * aliases return that same class.
 */
package constants

import org.joda.time.DateTime

/**
 * The app's time constants and helpers. Event times are seconds since the epoch.
 */
object MonthConstants {
    @JvmStatic
    fun getNowSeconds() = System.currentTimeMillis() / 1000L

    @JvmStatic
    fun getNow(): DateTime = DateTime.now()

    /** The event type ids of birthdays and anniversaries (their own editor and list). */
    const val BIRTHDAY_EVENT_TYPE_ID = 500L
    const val ANNIVERSARY_EVENT_TYPE_ID = 1000L

    /** The editor of a task (TaskActivity) or of an event (EventActivity), found by name as the screens are built apart. */
    @JvmStatic
    fun getEventActivityClass(isTask: Boolean): Class<*> =
        Class.forName("com.gardatix.calendar.views.activities." + if (isTask) "TaskActivity" else "EventActivity")

    @JvmStatic fun getActivityToOpen(isTask: Boolean) = getEventActivityClass(isTask)
    @JvmStatic fun getEditorClass(isTask: Boolean) = getEventActivityClass(isTask)
}
