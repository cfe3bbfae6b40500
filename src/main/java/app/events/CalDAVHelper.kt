/*
 * Mirrors the device calendar provider into the app's events and writes app events back to it. A
 * refresh runs on BackgroundExecutor: it reads the synced calendar ids from the config, gives each
 * calendar an event type, then adds, updates or deletes that calendar's stored events by comparing
 * import ids. Saving or deleting an event whose type has a device calendar changes the provider
 * row and, for a new row, stores the import id that later refreshes match on. All provider reads
 * go through query, and every public entry point checks the calendar permission first.
 */
package app.events

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import app.concurrent.BackgroundExecutor
import app.extensions.getInt
import app.extensions.getLong
import app.extensions.getString
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.models.CalDAVCalendar
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.EventType
import com.gardatix.calendar.receivers.CalDAVSyncReceiver
import com.google.android.gms.internal.ads.ca1
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The device's calendars (the calendar provider): the calendars themselves, and the events of the
 * synced ones kept in the app's database both ways. A synced event's source is "Caldav-<calendar
 * id>" and its import id "Caldav-<calendar id>-<device event id>".
 */
class CalDAVHelper(val context: Context) {

    private fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * A null cursor simply yields no rows. The cursor is closed after the last row, and whatever
     * onRow returns is ignored.
     */
    private fun query(uri: Uri, projection: Array<String>, selection: String?, args: Array<String>?, onRow: (Cursor) -> Any?) {
        context.contentResolver.query(uri, projection, selection, args, null)?.use { cursor ->
            while (cursor.moveToNext()) onRow(cursor)
        }
    }

    /** The device calendars with these comma-joined ids, all of them for ""; none without the calendar permission. */
    fun getCalDAVCalendars(ids: String, showToasts: Boolean): ArrayList<CalDAVCalendar> {
        val calendars = ArrayList<CalDAVCalendar>()
        if (!hasPermission(Manifest.permission.READ_CALENDAR)) {
            if (showToasts) ca1.Q(0, context, context.getString(R.string.insufficient_permissions), true)
            return calendars
        }
        // Text that is not a number is dropped: " 3, 5,x" gives [3, 5], the selection "_id IN
        // (?,?)" and the args ["3","5"]. An empty result leaves the selection null, so every
        // calendar is returned.
        val wanted = ids.split(",").mapNotNull { it.trim().toIntOrNull() }
        val selection = if (wanted.isEmpty()) null else "${CalendarContract.Calendars._ID} IN (${wanted.joinToString(",") { "?" }})"
        val projection = arrayOf(
            CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.Calendars.OWNER_ACCOUNT, CalendarContract.Calendars.CALENDAR_COLOR,
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL
        )
        // Each query row is handed to collector, which was built over the same calendars list that
        // this method returns.
        val collector = CalendarCollector(3, calendars)
        query(CalendarContract.Calendars.CONTENT_URI, projection, selection, wanted.map { it.toString() }.toTypedArray()) { collector.invoke(it) }
        return calendars
    }

    /**
     * Same call under another name.
     */
    fun getCalendars(ids: String, showToasts: Boolean) = getCalDAVCalendars(ids, showToasts)

    /** The e-mail (owner account) of the calendar with this id, or else of the first calendar of this account. */
    fun getDisplayName(calendarId: Int, accountName: String): String? {
        // Reads every calendar without toasts. A match on the id wins over a match on the account
        // name, and null comes back when neither matches or the permission is missing.
        val calendars = getCalDAVCalendars("", false)
        return (calendars.firstOrNull { it.id == calendarId } ?: calendars.firstOrNull { it.accountName == accountName })?.ownerName
    }

    /** The colours (colour → key) of this colour type (1 events) that the account of a synced event type offers. */
    fun getEventsForType(eventType: EventType, colorType: Int): Map<Int, String> {
        val colors = LinkedHashMap<Int, String>()
        // An event type whose calendar is missing, or a missing permission, gives an empty map.
        val calendar = getCalDAVCalendars(eventType.caldavCalendarId.toString(), false).firstOrNull() ?: return colors
        val selection = "${CalendarContract.Colors.ACCOUNT_NAME} = ? AND ${CalendarContract.Colors.ACCOUNT_TYPE} = ? AND ${CalendarContract.Colors.COLOR_TYPE} = ?"
        query(CalendarContract.Colors.CONTENT_URI, arrayOf(CalendarContract.Colors.COLOR, CalendarContract.Colors.COLOR_KEY), selection,
            arrayOf(calendar.accountName, calendar.accountType, colorType.toString())) {
            // A null key is stored as "". If two rows share a colour, the later key wins, while
            // the map keeps the order in which colours first appeared.
            colors[it.getInt(CalendarContract.Colors.COLOR)] = it.getString(CalendarContract.Colors.COLOR_KEY) ?: ""
        }
        return colors
    }

    /**
     * Brings the events of the synced calendars (the config's synced calendar ids) into the app:
     * each calendar gets its event type, its events are added or updated and the ones gone from the
     * device are removed. With [scheduleNextSync] and CalDAV sync on, the periodic sync alarm is set
     * (otherwise cancelled); then [callback].
     */
    fun refreshCalendars(showToasts: Boolean, scheduleNextSync: Boolean, callback: () -> Any?) {
        BackgroundExecutor.execute {
            val ids = AppHelper.getConfig(context).syncedCalendarIds
            // An empty id string is skipped here because getCalDAVCalendars would read "" as every
            // calendar on the device.
            if (ids.isNotEmpty()) {
                // The event type is synced before the events, because every fetched event is
                // stored under its id.
                for (calendar in getCalDAVCalendars(ids, showToasts)) {
                    // One refresh at a time: two that meet a new device event would each add a row for it.
                    synchronized(CalDAVHelper::class.java) { fetchCalDAVCalendarEvents(calendar, syncEventType(calendar)) }
                }
            }
            // The config is read again after the fetch. A refresh that isn't asked to schedule, or
            // that finds sync off, cancels the alarm.
            scheduleCalDAVSync(scheduleNextSync && AppHelper.getConfig(context).caldavSync)
            // The callback runs inside the same background task, after the alarm change, not on
            // the caller's thread.
            callback()
        }
    }

    /**
     * These three are the same refresh under other names.
     */
    fun refresh(showToasts: Boolean, scheduleNextSync: Boolean, callback: () -> Any?) = refreshCalendars(showToasts, scheduleNextSync, callback)
    fun syncEvents(showToasts: Boolean, scheduleNextSync: Boolean, callback: () -> Any?) = refreshCalendars(showToasts, scheduleNextSync, callback)
    fun startSync(showToasts: Boolean, scheduleNextSync: Boolean, callback: () -> Any?) = refreshCalendars(showToasts, scheduleNextSync, callback)

    /** The calendar's event type (created, or renamed and recoloured as the device has it now); its id. */
    private fun syncEventType(calendar: CalDAVCalendar): Long {
        val eventsHelper = AppHelper.getEventsHelper(context)
        val eventType = eventsHelper.getEventTypeWithCalDAVCalendarId(calendar.id)
            ?: EventType(null, calendar.displayName, calendar.color, calendar.id, calendar.displayName, calendar.accountName)
        // Only the title and colour are compared. An unchanged stored type is not written and its
        // stored id is returned, while a new type gets the id that insertEventType returns.
        if (eventType.id == null || eventType.title != calendar.displayName || eventType.color != calendar.color) {
            eventType.title = calendar.displayName
            eventType.caldavDisplayName = calendar.displayName
            eventType.color = calendar.color
            eventType.id = eventsHelper.insertEventType(eventType)
        }
        return eventType.id!!
    }

    private fun fetchCalDAVCalendarEvents(calendar: CalDAVCalendar, eventTypeId: Long) {
        val dao = AppHelper.getEventDao(context)
        val source = "Caldav-${calendar.id}"
        @Suppress("UNCHECKED_CAST")
        val existing = (dao.getEventsBySource(source) as ArrayList<Event>).associateBy { it.importId }
        val fetched = HashSet<String>()
        val projection = arrayOf(
            CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND, CalendarContract.Events.ALL_DAY, CalendarContract.Events.EVENT_LOCATION,
            CalendarContract.Events.EVENT_TIMEZONE, CalendarContract.Events.AVAILABILITY, CalendarContract.Events.EVENT_COLOR
        )
        // Rows the provider marks as deleted are left out, so their stored copies are removed at
        // the end.
        val selection = "${CalendarContract.Events.CALENDAR_ID} = ? AND ${CalendarContract.Events.DELETED} != 1"
        query(CalendarContract.Events.CONTENT_URI, projection, selection, arrayOf(calendar.id.toString())) { cursor ->
            val deviceId = cursor.getLong(CalendarContract.Events._ID)
            val allDay = cursor.getInt(CalendarContract.Events.ALL_DAY) == 1
            var startTS = cursor.getLong(CalendarContract.Events.DTSTART) / 1000L
            var endTS = cursor.getLong(CalendarContract.Events.DTEND) / 1000L
            // The end is never before the start.
            if (endTS < startTS) endTS = startTS
            if (allDay) {
                // All-day events are stored at UTC midnights, the end one day past the last day.
                startTS = shiftedLocalTS(startTS)
                endTS = shiftedLocalTS(endTS)
                // A one-day event on 10 Mar comes as 10 Mar and 11 Mar UTC midnights. These become
                // local midnights, and the end is moved back to 10 Mar, so start equals end. A
                // zero-length span keeps its end.
                if (endTS > startTS) endTS -= 86400
            }
            // This runs one reminder query for every event row.
            val reminders = getReminders(deviceId)
            val importId = "$source-$deviceId"
            val event = Event(
                null, startTS, endTS, cursor.getString(CalendarContract.Events.TITLE) ?: "", cursor.getString(CalendarContract.Events.EVENT_LOCATION) ?: "",
                cursor.getString(CalendarContract.Events.DESCRIPTION) ?: "",
                reminders.getOrNull(0)?.first ?: -1, reminders.getOrNull(1)?.first ?: -1, reminders.getOrNull(2)?.first ?: -1,
                reminders.getOrNull(0)?.second ?: 0, reminders.getOrNull(1)?.second ?: 0, reminders.getOrNull(2)?.second ?: 0,
                importId = importId, timeZone = cursor.getString(CalendarContract.Events.EVENT_TIMEZONE) ?: "",
                flags = if (allDay) 1 else 0, eventType = eventTypeId, source = source,
                availability = cursor.getInt(CalendarContract.Events.AVAILABILITY), color = cursor.getInt(CalendarContract.Events.EVENT_COLOR)
            )
            // Unchanged events are marked as seen too, so only rows the provider no longer returns
            // are deleted below.
            fetched.add(importId)
            val old = existing[importId]
            // The comparison ignores the id, lastUpdated and repetitionExceptions, which the
            // fetched event never carries. An unchanged event is therefore not written again.
            if (old == null || old.copy(id = null, lastUpdated = 0L, repetitionExceptions = emptyList()) != event) {
                // The old row's id and the exception days that were kept in the app are carried
                // over to the written event.
                event.id = old?.id
                event.repetitionExceptions = old?.repetitionExceptions ?: emptyList()
                AppHelper.getEventsHelper(context).insertEvent(event, false, null)
            }
        }
        // Stored events of this source whose import id was not fetched this time are deleted by
        // id. Rows without an id are skipped.
        val gone = existing.filterKeys { it !in fetched }.values.mapNotNull { it.id }
        if (gone.isNotEmpty()) dao.deleteByIds(gone)
    }

    /** Local midnight of the day whose UTC midnight is [utcTS]. */
    private fun shiftedLocalTS(utcTS: Long) =
        DateTime(utcTS * 1000L, DateTimeZone.UTC).withZoneRetainFields(DateTimeZone.getDefault()).millis / 1000L

    /** The first three reminders of a device event: minutes and type (0 notification, 1 e-mail). */
    private fun getReminders(deviceEventId: Long): List<Pair<Int, Int>> {
        val reminders = ArrayList<Pair<Int, Int>>()
        val projection = arrayOf(CalendarContract.Reminders.MINUTES, CalendarContract.Reminders.METHOD)
        query(CalendarContract.Reminders.CONTENT_URI, projection, "${CalendarContract.Reminders.EVENT_ID} = ?", arrayOf(deviceEventId.toString())) {
            // Every method other than e-mail counts as a notification.
            val type = if (it.getInt(CalendarContract.Reminders.METHOD) == CalendarContract.Reminders.METHOD_EMAIL) 1 else 0
            reminders.add(Pair(it.getInt(CalendarContract.Reminders.MINUTES), type))
        }
        // Sorted by minutes, smallest first. Any reminders past the third are dropped.
        return reminders.sortedBy { it.first }.take(3)
    }

    /** Sets (or with false cancels) the sync alarm of CalDAVSyncReceiver, every two hours. */
    fun scheduleCalDAVSync(activate: Boolean) {
        val intent = Intent(context, CalDAVSyncReceiver::class.java)
        // The same receiver intent and request code 0 give the same PendingIntent, so the cancel
        // below clears an alarm set by an earlier call and repeated calls don't stack.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        alarmManager.cancel(pendingIntent)
        if (activate) {
            val interval = 2 * AlarmManager.INTERVAL_HOUR
            // The first alarm fires one interval from now, then every interval after that.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, pendingIntent)
        }
    }

    // Writing back: an event saved in a synced event type goes to its device calendar too.

    /** Adds the event to its device calendar, or updates its device copy; the calendar is its event type's. */
    fun saveCalDAVEvent(event: Event) {
        if (!hasPermission(Manifest.permission.WRITE_CALENDAR)) return
        // An event type with no device calendar gives 0, and the event stays local only.
        val calendarId = AppHelper.getEventTypeDao(context).findById(event.eventType)?.caldavCalendarId ?: 0
        if (calendarId == 0) return
        val values = eventValues(event, calendarId)
        // The device id is taken only when the import id belongs to this calendar. "Caldav-5-812"
        // with calendar 5 gives 812, while an event from another calendar is inserted as a new
        // row.
        val deviceId = if (event.importId.startsWith("Caldav-$calendarId-")) event.importId.substringAfterLast("-").toLongOrNull() else null
        val eventUri: Uri
        if (deviceId != null) {
            eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, deviceId)
            context.contentResolver.update(eventUri, values, null, null)
            // The device copy's reminders are all deleted and then rebuilt from the event below,
            // so they match the event's own reminders.
            context.contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, "${CalendarContract.Reminders.EVENT_ID} = ?", arrayOf(deviceId.toString()))
        } else {
            // If the insert fails, the method returns before the app row and the reminders are
            // written.
            eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return
            event.source = "Caldav-$calendarId"
            // The new source and import id follow the scheme that fetchCalDAVCalendarEvents
            // builds, so the next refresh finds this row by its import id.
            event.importId = "Caldav-$calendarId-${ContentUris.parseId(eventUri)}"
            AppHelper.getEventDao(context).insertEvent(event)
        }
        // For an update, this gives back deviceId.
        val newDeviceId = ContentUris.parseId(eventUri)
        for (reminder in event.getReminders()) {
            val reminderValues = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, newDeviceId)
                put(CalendarContract.Reminders.MINUTES, reminder.minutes)
                // Type 1 becomes an e-mail reminder and anything else becomes an alert.
                put(CalendarContract.Reminders.METHOD, if (reminder.type == 1) CalendarContract.Reminders.METHOD_EMAIL else CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
        }
    }

    /** Removes the device copy of a synced event. */
    fun deleteCalDAVEvent(event: Event) {
        if (event.calDAVCalendarId == 0 || !hasPermission(Manifest.permission.WRITE_CALENDAR)) return
        // The device id is the last dash-separated part of the import id. If that part is not a
        // number, nothing is deleted.
        val deviceId = event.importId.substringAfterLast("-").toLongOrNull() ?: return
        context.contentResolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, deviceId), null, null)
    }

    private fun eventValues(event: Event, calendarId: Int) = ContentValues().apply {
        put(CalendarContract.Events.CALENDAR_ID, calendarId)
        put(CalendarContract.Events.TITLE, event.title)
        put(CalendarContract.Events.DESCRIPTION, event.description)
        put(CalendarContract.Events.EVENT_LOCATION, event.location)
        put(CalendarContract.Events.AVAILABILITY, event.availability)
        put(CalendarContract.Events.ALL_DAY, if (event.getIsAllDay()) 1 else 0)
        if (event.getIsAllDay()) {
            // Stored at UTC midnights, the end one day past the last day.
            put(CalendarContract.Events.DTSTART, utcMidnightMillis(event.startTS))
            // This is the reverse of the fetch: a local event on 10 Mar becomes DTSTART 10 Mar
            // 00:00 UTC and DTEND 11 Mar 00:00 UTC.
            put(CalendarContract.Events.DTEND, utcMidnightMillis(event.endTS) + 86400000L)
            // The calendar provider expects all-day events in UTC.
            put(CalendarContract.Events.EVENT_TIMEZONE, DateTimeZone.UTC.id)
        } else {
            put(CalendarContract.Events.DTSTART, event.startTS * 1000L)
            put(CalendarContract.Events.DTEND, event.endTS * 1000L)
            put(CalendarContract.Events.EVENT_TIMEZONE, event.timeZoneString)
        }
    }

    private fun utcMidnightMillis(localTS: Long) =
        DateTime(localTS * 1000L).withTimeAtStartOfDay().withZoneRetainFields(DateTimeZone.UTC).millis
}
