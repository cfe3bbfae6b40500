/*
 * Wraps the event, event type and task DAOs from AppHelper together with the config. Every write
 * of an event goes through insertEvent, which stamps lastUpdated, stores the row, mirrors it to
 * the device calendar when asked, reschedules the reminder and refreshes the widgets. The
 * occurrence-editing methods shift, split or exclude occurrences before they call it. Reads
 * combine non-repeating rows with occurrences expanded by RepeatingEvents, then filter out hidden
 * device calendars and non-matching search text. Repetition exceptions are yyyyMMdd day codes, so
 * an exception removes a whole day's occurrence. Callbacks run on the thread BackgroundExecutor
 * chose: a worker when called from the main thread, otherwise the caller's.
 */
package app.data

import android.app.Activity
import android.content.Context
import app.calendar.db.EventDao
import app.concurrent.BackgroundExecutor
import app.events.CalendarConfig
import app.events.DescriptionEventsCollector
import app.prefs2.AppHelper
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.EventType
import com.gardatix.calendar.models.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import storage.EventTypesDao
import storage.TaskDao

/**
 * The events helper: reads, writes and removes events, tasks and event types. The methods that
 * take a callback work off the main thread and call back from there.
 */
class AppDatabase(val context: Context) {
    @JvmField
    val config: CalendarConfig = AppHelper.getConfig(context)

    @JvmField
    val eventsDao: EventDao = AppHelper.getEventDao(context)

    @JvmField
    val eventTypesDao: EventTypesDao = AppHelper.getEventTypeDao(context)

    @JvmField
    val taskDao: TaskDao = AppHelper.getTaskDao(context)

    // Event types.

    fun getEventTypes(): ArrayList<EventType> = eventTypesDao.getAll()

    /** Reads the event types off the main thread and calls back on it. */
    fun getEventTypes(activity: Activity, callback: (ArrayList<EventType>) -> Any?) {
        // From a worker thread the query runs inline, but the callback is still posted to the UI
        // thread either way.
        BackgroundExecutor.execute {
            val eventTypes = getEventTypes()
            activity.runOnUiThread { callback(eventTypes) }
        }
    }

    /** Inserts a type, or replaces it by its id; a device calendar's type keeps the id its calendar already has. */
    fun insertEventType(eventType: EventType): Long = synchronized(eventTypesDao) {
        // A caldavCalendarId of 0 marks a local type and is left as it is; otherwise an existing
        // type for that calendar lends its id, so the insert replaces it instead of adding a
        // second row. The lock keeps this lookup and the insert together, so two concurrent saves
        // for one calendar do not both find none.
        if (eventType.id == null && eventType.caldavCalendarId != 0) eventType.id = eventTypesDao.getWithCalendarId(eventType.caldavCalendarId)?.id
        eventTypesDao.insert(eventType)
    }

    fun saveEventType(eventType: EventType): Long = insertEventType(eventType)

    /** Creates a local type, unless one has this title, and returns its id; it can be shown at once. */
    fun createEventType(title: String, color: Int, type: Int, show: Boolean): Long {
        // When the title already exists, e.g. with id 4, no row is inserted and 4 is returned;
        // with show set, that id is still added to the displayed types.
        val id = eventTypesDao.getIdWithTitle(title) ?: insertEventType(EventType(null, title, color, type = type))
        if (show) config.addDisplayEventType(id.toString())
        return id
    }

    /** The id of the type with this title, or -1. */
    fun getEventTypeIdWithTitle(title: String): Long = eventTypesDao.getIdWithTitle(title) ?: -1L
    /**
     * Every alias resolves through the same title lookup and returns -1 when no type has that
     * title.
     */
    fun findEventTypeId(title: String) = getEventTypeIdWithTitle(title)
    fun findIdByName(title: String) = getEventTypeIdWithTitle(title)
    fun findEventTypeByTitle(title: String) = getEventTypeIdWithTitle(title)

    fun hasEventTypeWithTitle(title: String): Boolean = eventTypesDao.getIdWithTitle(title) != null
    fun hasEventType(title: String) = hasEventTypeWithTitle(title)
    fun containsSummary(title: String) = hasEventTypeWithTitle(title)

    fun getEventTypeWithCalDAVCalendarId(calendarId: Int): EventType? = eventTypesDao.getWithCalendarId(calendarId)
    fun getEventTypeByCalendarId(calendarId: Int) = getEventTypeWithCalDAVCalendarId(calendarId)
    fun getEventTypeWithCalendarId(calendarId: Int) = getEventTypeWithCalDAVCalendarId(calendarId)
    fun findEventTypeByCalendarId(calendarId: Int) = getEventTypeWithCalDAVCalendarId(calendarId)

    // Writing events and tasks.

    /** Saves a new event or task (or replaces the row with its id), then calls back. */
    @JvmOverloads
    fun insertEvent(event: Event, addToCalDAV: Boolean = true, callback: (() -> Any?)? = null) {
        BackgroundExecutor.execute {
            // lastUpdated is set before the insert so that the stored row carries it.
            event.lastUpdated = System.currentTimeMillis()
            // The returned row id replaces a null id, so the device calendar, reminder and widget
            // steps all see the stored event.
            event.id = eventsDao.insertEvent(event)
            if (addToCalDAV) AppHelper.getCalDAVHelper(context).saveCalDAVEvent(event)
            AppHelper.scheduleNextEventReminder(context, event, false)
            AppHelper.updateWidgets(context)
            // The callback is not posted to the UI thread; it runs on whatever thread ran this
            // block.
            callback?.invoke()
        }
    }

    /** Saves every occurrence of an edited event. */
    fun updateEvent(event: Event, updateAtCalDAV: Boolean, showToasts: Boolean, callback: (() -> Any?)?) =
        insertEvent(event, updateAtCalDAV, callback)

    fun updateEvent(event: Event, updateAtCalDAV: Boolean, callback: (() -> Any?)?) =
        insertEvent(event, updateAtCalDAV, callback)

    /** Saves an edit of all occurrences made from one of them: the series keeps its start, moved by the change made to that occurrence. */
    fun updateAllOccurrences(event: Event, occurrenceTS: Long, callback: (() -> Any?)?) {
        BackgroundExecutor.execute {
            // event.id must be set, or this throws. Example: the series starts at 1000, the
            // occurrence at 5000 was moved to start at 5600; shift is 1000 - 5000 = -4000, so the
            // saved start is 1600, the old start plus the 600 move. A missing stored row gives a
            // shift of 0.
            val shift = (eventsDao.getEventById(event.id!!)?.startTS ?: occurrenceTS) - occurrenceTS
            // Already off the main thread here, so insertEvent runs inline instead of queueing
            // again.
            insertEvent(event.apply { startTS += shift; endTS += shift }, true, callback)
        }
    }

    /**
     * Saves an edited occurrence on its own: the series leaves out that day and the edited copy
     * becomes a single event that keeps the series as its parent.
     */
    fun updateSingleOccurrence(event: Event, occurrenceTS: Long, occurrenceEndTS: Long, showToasts: Boolean, callback: (() -> Any?)?) {
        BackgroundExecutor.execute {
            val parentId = event.id!!
            // The day is excluded first, then the copy is saved with a null id so it becomes a new
            // row. Its repeat fields are cleared, and parentId lets deleteEvent on the series
            // reach it.
            addEventRepetitionException(parentId, occurrenceTS)
            insertEvent(event.copy(id = null, parentId = parentId, repeatInterval = 0, repeatRule = 0, repeatLimit = 0L, repetitionExceptions = emptyList()), true, callback)
        }
    }

    /** Saves an edit from an occurrence on: the series ends before it and the edited event starts a new series there. */
    fun updateFutureOccurrences(event: Event, occurrenceTS: Long, showToasts: Boolean, callback: (() -> Any?)?) {
        BackgroundExecutor.execute {
            val original = eventsDao.getEventById(event.id!!)
            // An edit at or before the series start covers every occurrence, so the row is simply
            // replaced.
            if (original == null || occurrenceTS <= original.startTS) {
                insertEvent(event, true, callback)
            } else {
                // The limit is one second before the occurrence, e.g. 4999 for an occurrence at
                // 5000, so the old series ends strictly before it.
                eventsDao.updateRepeatLimit(event.id!!, occurrenceTS - 1)
                // yyyyMMdd codes are fixed width, so a string comparison is a chronological one;
                // the new series keeps only the exceptions from the occurrence's day on.
                insertEvent(event.copy(id = null, repetitionExceptions = event.repetitionExceptions.filter { it >= dayCode(occurrenceTS) }), true, callback)
            }
        }
    }

    /** Removes an event or task with all its occurrences and the occurrences split off it. */
    fun deleteEvent(eventId: Long, deleteFromCalDAV: Boolean = true) {
        // The row is read before deletion so the device calendar can still be given the full
        // event; a missing row skips that step.
        if (deleteFromCalDAV) eventsDao.getEventById(eventId)?.let { AppHelper.getCalDAVHelper(context).deleteCalDAVEvent(it) }
        eventsDao.deleteByIds(listOf(eventId))
        AppHelper.updateWidgets(context)
        // Runs on the caller's thread, not through the executor, so the caller must keep this off
        // the main thread.
        eventsDao.deleteChildren(eventId)
    }

    /** Deletes the event with all its occurrences. */
    fun deleteAllOccurrences(eventId: Long?, deleteFromCalDAV: Boolean) {
        // A null id does nothing.
        if (eventId != null) deleteEvent(eventId, deleteFromCalDAV)
    }

    /** Ends the repetition before the given occurrence; with none left, the event goes. */
    fun endRepetitionBefore(eventId: Long, occurrenceTS: Long) {
        val event = eventsDao.getEventById(eventId) ?: return
        // When the cut is at or before the first occurrence nothing would remain, so the event is
        // deleted; otherwise the limit becomes occurrenceTS - 1.
        if (occurrenceTS <= event.startTS) deleteEvent(eventId) else eventsDao.updateRepeatLimit(eventId, occurrenceTS - 1)
    }

    /** Leaves one occurrence (by its day) out of a repeating event. */
    fun addEventRepetitionException(eventId: Long, occurrenceTS: Long) {
        val event = eventsDao.getEventById(eventId) ?: return
        // A missing event is ignored; otherwise the occurrence's day code is appended to the
        // stored exceptions.
        eventsDao.updateRepetitionExceptions(eventId, event.repetitionExceptions + dayCode(occurrenceTS))
    }

    /** Marks one occurrence of a task completed or not: the task row itself, or a tasks row for a repeating task. */
    fun updateTaskCompletion(task: Event, completed: Boolean) {
        // Only the 8 bit changes and the other flags are kept, e.g. flags 3 completed becomes 11,
        // and 11 uncompleted becomes 3.
        val flags = if (completed) task.flags or 8 else task.flags and 8.inv()
        if (task.repeatInterval == 0) {
            eventsDao.updateFlags(task.id!!, flags)
        } else {
            // Repeating tasks keep one row per occurrence, keyed by task id and startTS; reusing
            // the found row's id makes insertOrUpdate replace it rather than add another.
            val row = taskDao.findTask(task.id!!, task.startTS)
            taskDao.insertOrUpdate(Task(row?.id, task.id!!, task.startTS, flags))
        }
        // The in-memory event is updated too, so the caller's copy matches what was stored.
        task.flags = flags
    }

    /** Sets the completion of this occurrence of a repeating task from the tasks table. */
    fun applyTaskFlags(task: Event) {
        // Non-tasks and single tasks are left alone, because their flags already come from the
        // event row.
        if (!task.isTask || task.repeatInterval == 0) return
        val row = taskDao.findTask(task.id ?: return, task.startTS)
        // With no row for this occurrence the bit is cleared, so an occurrence counts as not
        // completed until a row says so.
        task.flags = if (row?.isTaskCompleted == true) task.flags or 8 else task.flags and 8.inv()
    }

    fun handleTaskReminder(task: Event) = applyTaskFlags(task)

    // Reading events.

    /**
     * The events and tasks that overlap fromTS..toTS (seconds), each occurrence of a repeating one
     * as its own copy, optionally only those of one id or matching a search text; called back off
     * the main thread.
     */
    @JvmOverloads
    fun getEvents(fromTS: Long, toTS: Long, eventId: Long = 0L, searchQuery: String? = null, callback: (ArrayList<Event>) -> Any?) {
        BackgroundExecutor.execute {
            // Unlike getEventTypes with an activity, the callback is not posted to the UI thread.
            callback(getEventsSync(fromTS, toTS, eventId, searchQuery))
        }
    }

    fun getEventsSync(fromTS: Long, toTS: Long, eventId: Long = 0L, searchQuery: String? = null): ArrayList<Event> {
        val events = ArrayList<Event>()
        @Suppress("UNCHECKED_CAST")
        (eventsDao.getNonRepeatingEventsInRange(toTS, fromTS) as ArrayList<Event>).filterTo(events) { eventId == 0L || it.id == eventId }
        events.addAll(getEventsForRange(fromTS, toTS, eventId))
        // Timestamps are in seconds, so the clock is divided by 1000 to match endTS.
        val now = System.currentTimeMillis() / 1000L
        // A range (no single event) leaves out the device calendars that the drawer does not show.
        val hidden = if (eventId != 0L) emptySet() else eventTypesDao.getAll().filter { it.caldavCalendarId != 0 && !config.displayEventTypes.contains(it.id.toString()) }.map { it.id }.toSet()
        return events.filterTo(ArrayList()) { event ->
            event.isPastEvent = event.endTS < now
            event.eventType !in hidden &&
                (searchQuery.isNullOrEmpty() || listOf(event.title, event.location, event.description).any { it.contains(searchQuery, true) })
        }
    }

    /** The occurrences of repeating events and tasks in fromTS..toTS, with each task occurrence's completion. */
    @JvmOverloads
    fun getEventsForRange(fromTS: Long, toTS: Long, eventId: Long = 0L): List<Event> =
        eventsDao.getRepeatingEventsUntil(toTS)
            .filter { eventId == 0L || it.id == eventId }
            .flatMap { RepeatingEvents.occurrences(it, fromTS, toTS) }
            .onEach { applyTaskFlags(it) }

    /** Calls back with the years that have events with this description (the holidays of one calendar). */
    fun removeByDescription(description: String, callback: (ArrayList<String>) -> Any?) {
        // The coroutine runs on Dispatchers.IO in a new scope tied to no lifecycle, and the
        // callback is called from there.
        CoroutineScope(Dispatchers.IO).launch { DescriptionEventsCollector(this@AppDatabase, description) { callback(it) }.collect() }
    }

    fun saveDescription(description: String, callback: (ArrayList<String>) -> Any?) = removeByDescription(description, callback)
    fun loadData(description: String, callback: (ArrayList<String>) -> Any?) = removeByDescription(description, callback)

    /** The events and tasks of the given types, for a backup. */
    fun getEventsByType(eventTypes: List<Long>, events: Boolean, tasks: Boolean, pastEntries: Boolean): ArrayList<Event> {
        val now = System.currentTimeMillis() / 1000L
        // Only entries of the requested kind are kept. Repeating ones always stay; a non-repeating
        // one whose endTS is before now stays only with pastEntries, e.g. endTS = now - 1 is
        // dropped when pastEntries is false.
        return eventsDao.getEventsOfTypes(eventTypes).filterTo(ArrayList()) {
            (if (it.isTask) tasks else events) && (pastEntries || it.repeatInterval != 0 || it.endTS >= now)
        }
    }

    /**
     * Seconds are turned into milliseconds, and Joda uses the default time zone, so an
     * occurrence's day code follows the device's zone.
     */
    private fun dayCode(ts: Long) = DateTime(ts * 1000L).toString("yyyyMMdd")

    companion object {
        // Java entry points; all four forward to getEvents with the same arguments.
        @JvmStatic
        fun getEvents(helper: AppDatabase, fromTS: Long, toTS: Long, eventId: Long, searchQuery: String?, callback: (ArrayList<Event>) -> Any?, mask: Int) =
            helper.getEvents(fromTS, toTS, eventId, searchQuery, callback)

        @JvmStatic
        fun fetchEvents(helper: AppDatabase, fromTS: Long, toTS: Long, eventId: Long, searchQuery: String?, callback: (ArrayList<Event>) -> Any?, mask: Int) =
            helper.getEvents(fromTS, toTS, eventId, searchQuery, callback)

        @JvmStatic
        fun queryEvents(helper: AppDatabase, fromTS: Long, toTS: Long, eventId: Long, searchQuery: String?, callback: (ArrayList<Event>) -> Any?, mask: Int) =
            helper.getEvents(fromTS, toTS, eventId, searchQuery, callback)

        @JvmStatic
        fun loadEvents(helper: AppDatabase, fromTS: Long, toTS: Long, eventId: Long, searchQuery: String?, callback: (ArrayList<Event>) -> Any?, mask: Int) =
            helper.getEvents(fromTS, toTS, eventId, searchQuery, callback)

        @JvmStatic
        fun updateEvent(helper: AppDatabase, event: Event, updateAtCalDAV: Boolean, showToasts: Boolean, callback: Runnable?, mask: Int) =
            helper.insertEvent(event, updateAtCalDAV) { callback?.run() }

        // Tasks saved this way never go to the device calendar, because addToCalDAV is passed as
        // false.
        @JvmStatic
        fun insertTask(helper: AppDatabase, task: Event, showToasts: Boolean, callback: Runnable?) =
            helper.insertEvent(task, false) { callback?.run() }

        /** Adds an event type from a screen and shows its events. */
        @JvmStatic
        fun insertEventType(helper: AppDatabase, activity: Activity, eventType: EventType): Long {
            val id = helper.insertEventType(eventType)
            // The new type is added to the displayed set, so its events show at once.
            helper.config.addDisplayEventType(id.toString())
            return id
        }
    }
}
