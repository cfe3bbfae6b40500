/*
 * Gathers the app's static entry points on Context: settings and data access objects, list rows,
 * reminder alarms and notifications, device calendar sync, widgets and backup scheduling. Many
 * names are aliases that forward unchanged to one method, so each behaviour lives in that method.
 * The events database is one shared instance built under a lock, while the settings, events helper
 * and sync helper are new objects on every call. Reminders are tied together by ids: an event's id
 * cut to Int is both its alarm's request code and its notification id. So scheduling, snoozing,
 * completing and opening an event all reach the same alarm and notification.
 */
package app.prefs2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.room.Room
import app.calendar.db.EventDao
import app.calendar.util.AppHelper as Formatter
import app.data.AppDatabase
import app.calendar.widgets.EventListWidget
import app.concurrent.BackgroundExecutor
import app.events.CalDAVHelper
import app.events.CalendarConfig
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.ListEvent
import com.gardatix.calendar.models.ListItem
import com.gardatix.calendar.models.ListSectionDay
import com.gardatix.calendar.models.ListSectionMonth
import com.gardatix.calendar.models.CalDAVCalendar
import com.gardatix.calendar.receivers.BootCompletedReceiver
import constants.MonthConstants
import dbsetup.SetupCallback
import storage.EventTypesDao
import storage.TaskDao

/** The app's Context helpers (Kotlin `Context` extensions): its settings, database and events helper. */
object AppHelper {
    /**
     * A new CalendarConfig on every call, built on the application context when there is one and
     * otherwise on the given context, so an activity is not kept by it.
     */
    @JvmStatic
    fun getConfig(context: Context): CalendarConfig = CalendarConfig(context.applicationContext ?: context)

    /**
     * Every alias below forwards to getConfig, so each returns a fresh CalendarConfig, not a
     * shared one.
     */
    @JvmStatic fun config(context: Context) = getConfig(context)
    @JvmStatic fun getPrefs(context: Context) = getConfig(context)
    @JvmStatic fun getSettings(context: Context) = getConfig(context)
    @JvmStatic fun getPreferences(context: Context) = getConfig(context)
    @JvmStatic fun get(context: Context) = getConfig(context)
    @JvmStatic fun from(context: Context) = getConfig(context)
    @JvmStatic fun of(context: Context) = getConfig(context)
    @JvmStatic fun getInstance(context: Context) = getConfig(context)

    /** The theme colours (textColor, accentColor, themeName, highlightColor, secondaryColor). */
    @JvmStatic fun getThemeColors(context: Context) = getConfig(context)

    /** Events.db, built once, as AppUtils.getDatabase builds it. */
    @JvmStatic
    fun getCalendarDatabase(context: Context): CalendarDatabase {
        // Fast path: once the instance exists, callers get it without taking the lock.
        CalendarDatabase.instance?.let { return it }
        // Locking on the database class lets only one thread build at a time.
        synchronized(CalendarDatabase::class.java) {
            // Checked again inside the lock, because another thread may have built the database
            // while this one waited; without this check two databases could be opened.
            if (CalendarDatabase.instance == null) {
                val database = Room.databaseBuilder(context.applicationContext, CalendarDatabase::class.java, "Events.db")
                    .addCallback(SetupCallback(1))
                    .addMigrations(*CalendarDatabase.migrations)
                    .build()
                CalendarDatabase.instance = database
                // Write-ahead logging is enabled on the built instance's open helper.
                database.openHelper.setWriteAheadLoggingEnabled(true)
            }
            // Returns the stored instance, whether this call or an earlier one built it.
            return CalendarDatabase.instance!!
        }
    }

    /**
     * Wraps the application context in a new AppDatabase on each call; nothing is cached here.
     */
    @JvmStatic
    fun getEventsHelper(context: Context): AppDatabase = AppDatabase(context.applicationContext ?: context)

    @JvmStatic fun eventsHelper(context: Context) = getEventsHelper(context)
    @JvmStatic fun getDatabase(context: Context) = getEventsHelper(context)
    @JvmStatic fun getAppDatabase(context: Context) = getEventsHelper(context)
    @JvmStatic fun getEventsDb(context: Context) = getEventsHelper(context)

    /**
     * DAOs come from the shared database, so the first DAO call may be the one that builds and
     * opens it.
     */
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
        // Any other manufacturer counts as granted without a check; the name is compared ignoring
        // case.
        if (!"xiaomi".equals(android.os.Build.MANUFACTURER, true)) return true
        return try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as android.app.AppOpsManager
            // The int-op form of checkOpNoThrow is reached by reflection and called with the app's
            // uid and package.
            val check = android.app.AppOpsManager::class.java.getMethod("checkOpNoThrow", Int::class.java, Int::class.java, String::class.java)
            check.invoke(appOps, 10021, android.os.Process.myUid(), context.packageName) as Int == android.app.AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            // Any failure, such as a missing method or a rejected call, counts as granted.
            true
        }
    }
    /** An event opened in an editor: its reminder notification is no longer needed. */
    @JvmStatic
    fun onEventLoaded(context: Context, eventId: Long) {
        // Cancels the notification whose id is the event id cut to Int, which is the id
        // notifyEvent posts under.
        context.getSystemService(android.app.NotificationManager::class.java)?.cancel(eventId.toInt())
    }

    /**
     * The rows of an events list, sorted by start (all-day first), end, title, then location or
     * description: a month header and a day header where they change, then a row per event.
     */
    @JvmStatic
    fun getListItems(context: Context, events: ArrayList<Event>, addSectionDays: Boolean, addSectionMonths: Boolean): ArrayList<ListItem> {
        // The setting picks the last tie-breaker: location when on, description when off.
        val useLocation = getConfig(context).isUseLocation
        // All-day events sort one second before their day starts, so they come first. Example:
        // all-day on day D gets dayStart(D) - 1, which is below a timed event at 00:00 on D.
        val sorted = events.sortedWith(compareBy<Event>(
            { if (it.getIsAllDay()) Formatter.getDayStartTS(Formatter.getDayCodeFromTS(it.startTS)) - 1 else it.startTS },
            { it.endTS }, { it.title }, { if (useLocation) it.location else it.description }
        ))
        // Seconds, to match the event timestamps in the past-day test below.
        val now = MonthConstants.getNowSeconds()
        val todayCode = Formatter.getTodayCode()
        val items = ArrayList<ListItem>(events.size)
        var lastMonth = ""
        var lastCode = ""
        for (event in sorted) {
            // Rows are grouped by start day only, so an event lasting several days appears once,
            // under its first day.
            val code = Formatter.getDayCodeFromTS(event.startTS)
            val month = Formatter.formatMonthAndYear(context, code)
            // Month and day headers are decided independently; with both flags on, a new month
            // gets a month header and then a day header.
            if (addSectionMonths && month != lastMonth) {
                items.add(ListSectionMonth(month))
                lastMonth = month
            }
            if (addSectionDays && code != lastCode) {
                val isToday = code == todayCode
                // The past flag uses the first sorted event of the day: a day other than today is
                // past when that event started before now.
                items.add(ListSectionDay(Formatter.formatDayWithWeekday(code), code, isToday, !isToday && event.startTS < now))
                lastCode = code
            }
            // A missing id becomes 0, and any positive repeat interval marks the row as repeating.
            items.add(ListEvent(event.id ?: 0L, event.startTS, event.endTS, event.title, event.description, event.getIsAllDay(), event.color,
                event.location, event.isPastEvent, event.repeatInterval > 0, event.isTask, event.isTaskCompleted,
                event.isAttendeeInviteDeclined, event.eventType, event.source))
        }
        return items
    }

    /**
     * Both aliases pass all arguments to getListItems unchanged.
     */
    @JvmStatic fun getEventListItems(context: Context, events: ArrayList<Event>, addSectionDays: Boolean, addSectionMonths: Boolean) =
        getListItems(context, events, addSectionDays, addSectionMonths)
    @JvmStatic fun filterEvents(context: Context, events: ArrayList<Event>, addSectionDays: Boolean, addSectionMonths: Boolean) =
        getListItems(context, events, addSectionDays, addSectionMonths)

    /** Opens a list row in its editor: birthdays and anniversaries in theirs, tasks and events in theirs. */
    @JvmStatic
    fun openListEvent(activity: Activity, event: ListEvent) {
        // Birthday and anniversary types go to their own editor, resolved by class name when the
        // activity starts.
        val birthday = event.eventType == MonthConstants.BIRTHDAY_EVENT_TYPE_ID || event.eventType == MonthConstants.ANNIVERSARY_EVENT_TYPE_ID
        val intent = if (birthday) {
            Intent().setClassName(activity, "com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity")
        } else {
            // Only tasks and events carry the completion flag; the birthday editor does not get
            // it.
            Intent(activity, MonthConstants.getEventActivityClass(event.isTask)).putExtra("is_task_completed", event.isTaskCompleted)
        }
        // Every editor receives the event id and this row's start as the occurrence timestamp.
        intent.putExtra("event_id", event.id)
        intent.putExtra("event_occurrence_ts", event.startTS)
        activity.startActivity(intent)
    }

    @JvmStatic fun openEvent(activity: Activity, event: ListEvent) = openListEvent(activity, event)

    /** Marks this occurrence of a task completed or not; a completed one needs no reminder notification. */
    @JvmStatic
    fun saveEvent(context: Context, task: Event, completed: Boolean) {
        // The database is updated before the !! on the id, so an event without an id is still
        // updated and then throws.
        getEventsHelper(context).updateTaskCompletion(task, completed)
        if (completed) onEventLoaded(context, task.id!!)
    }

    // Reminders: the next reminder of an event is one AlarmManager alarm for the reminder receiver.

    private const val YEAR_SECONDS = 366 * 24 * 3600L

    /** The reminder receiver's broadcast for one event and the occurrence it is for (its body is BackgroundTask kind 0). */
    private fun reminderIntent(context: Context, eventId: Long, occurrenceTS: Long = 0L): PendingIntent {
        // Intent equality ignores extras, so every call for one event id gives the same
        // PendingIntent. The cancel at 451 therefore matches an alarm set at 469, and
        // FLAG_UPDATE_CURRENT replaces the occurrence extra. Ids equal after the cut to Int share
        // one alarm.
        val intent = Intent().setClassName(context, "com.gardatix.calendar.receivers.NotificationReceiver").putExtra("event_id", eventId)
            .putExtra("event_occurrence_ts", occurrenceTS)
        // FLAG_IMMUTABLE is given because apps targeting API 31 and later must state a mutability
        // flag.
        return PendingIntent.getBroadcast(context, eventId.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Schedules the event's next reminder: the earliest notification reminder of its coming
     * occurrences that is still ahead; without one, its alarm is cancelled.
     */
    @JvmStatic
    fun scheduleNextEventReminder(context: Context, event: Event, showToasts: Boolean) {
        // An event that has no id is never scheduled or cancelled.
        val eventId = event.id ?: return
        // Only type 0 reminders count. Their minutes become seconds, sorted largest first;
        // example: 10 and 60 minutes give [3600, 600].
        val offsets = event.getReminders().filter { it.type == 0 }.map { it.minutes * 60 }.sortedDescending()
        // With no such reminders, any alarm left for the event is removed.
        if (offsets.isEmpty()) {
            context.getSystemService(AlarmManager::class.java)?.cancel(reminderIntent(context, eventId))
            return
        }
        val now = MonthConstants.getNowSeconds()
        val scheduler = EventReminderScheduler(true, ArrayList(offsets), now, context, showToasts)
        // Looks only at this event's occurrences, from now to 366 days past the later of now and
        // its start, and hands them to the scheduler sorted by start.
        getEventsHelper(context).getEvents(now, maxOf(now, event.startTS) + YEAR_SECONDS, eventId, null) { events ->
            scheduler.invoke(ArrayList(events.sortedBy { it.startTS }))
        }
    }

    @JvmStatic fun scheduleNextReminder(context: Context, event: Event, showToasts: Boolean) = scheduleNextEventReminder(context, event, showToasts)
    /**
     * This alias and scheduleTask never show toasts.
     */
    @JvmStatic fun scheduleEventAlarm(context: Context, event: Event) = scheduleNextEventReminder(context, event, false)
    @JvmStatic fun scheduleTask(context: Context, task: Event) = scheduleNextEventReminder(context, task, false)

    /** Sets the reminder alarm of the event at the given time (exact where the app may). */
    @JvmStatic
    fun scheduleReminderAt(context: Context, triggerMillis: Long, event: Event, showMessage: Boolean) {
        // Without an AlarmManager, or (next line) without an event id, no alarm is set and nothing
        // is reported.
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        // The alarm carries the event's current startTS as its occurrence.
        val pendingIntent = reminderIntent(context, event.id ?: return, event.startTS)
        // Below API 31 the alarm is always exact; from API 31 it is exact only when the
        // exact-alarm right is held. Otherwise setAndAllowWhileIdle lets the system defer it.
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMillis, pendingIntent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMillis, pendingIntent)
        }
    }

    /** Sets the alarm of the event's first notification reminder as it stands, even a past one (it then fires at once). */
    @JvmStatic
    fun scheduleAlarm(context: Context, event: Event) {
        // Takes the first type 0 reminder in list order, not the earliest one.
        val minutes = event.getReminders().firstOrNull { it.type == 0 }?.minutes ?: return
        // Trigger in milliseconds = (start - minutes × 60) × 1000. Example: a start of 1,000,000 s
        // with 15 minutes gives 999,100,000 ms.
        scheduleReminderAt(context, (event.getEventStartTS() - minutes * 60L) * 1000L, event, false)
    }

    /** The event moved to its occurrence that starts at [occurrenceTS] (seconds); 0 leaves it as stored. */
    @JvmStatic
    fun atOccurrence(event: Event?, occurrenceTS: Long): Event? =
        if (event == null || occurrenceTS == 0L) event else event.copy(startTS = occurrenceTS, endTS = occurrenceTS + event.endTS - event.startTS)

    /** Puts the reminder away and brings it back in the given minutes. */
    @JvmStatic
    fun snoozeEvent(context: Context, event: Event?, minutes: Int) {
        // Nothing is done without an event or an id.
        if (event?.id == null) return
        context.getSystemService(NotificationManager::class.java)?.cancel(event.id!!.toInt())
        // Because the alarm shares the event's PendingIntent, this replaces any reminder alarm
        // pending for the event. Example: 10 minutes fires 600,000 ms from now.
        scheduleReminderAt(context, System.currentTimeMillis() + minutes * 60_000L, event, false)
    }

    /**
     * Forwards to snoozeEvent unchanged.
     */
    @JvmStatic fun scheduleSnooze(context: Context, event: Event?, minutes: Int) = snoozeEvent(context, event, minutes)

    // Notifications.

    private const val REMINDER_CHANNEL = "reminders"

    /** Opens the event (or task) of a notification in its editor. */
    private fun openEventIntent(context: Context, event: Event): PendingIntent {
        val editor = "com.gardatix.calendar.views.activities." + if (event.isTask) "TaskActivity" else "EventActivity"
        // FLAG_ACTIVITY_NEW_TASK lets the editor start from a notification, outside any activity;
        // CLEAR_TOP reuses an existing editor instance in the task.
        val intent = Intent().setClassName(context, editor)
            .putExtra("event_id", event.id)
            .putExtra("event_occurrence_ts", event.startTS)
            .putExtra("is_task_completed", event.isTaskCompleted)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Uses the same request code as the reminder broadcast, but activity and broadcast
        // PendingIntents are separate kinds, so they do not overwrite each other.
        return PendingIntent.getActivity(context, event.id!!.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** Posts the status-bar notification of an event's reminder: its time, title, and its actions. */
    @JvmStatic
    fun notifyEvent(context: Context, event: Event) {
        // Events without an id get no notification, since that id is the notification id.
        if (event.id == null) return
        // All-day events show a fixed label; timed ones show "start - end" formatted from seconds.
        val content = if (event.getIsAllDay()) context.getString(R.string.all_day)
        else app.calendar.util.AppHelper.formatTimeFromSeconds(context, event.startTS) + " - " + app.calendar.util.AppHelper.formatTimeFromSeconds(context, event.endTS)
        val pendingIntent = openEventIntent(context, event)
        // Task handling, building and posting run on the background executor, after this method
        // has returned.
        BackgroundExecutor.execute {
            if (event.isTask) getEventsHelper(context).handleTaskReminder(event)
            val notification = buildNotification(context, pendingIntent, event, content, false)
            // Posted under the event id cut to Int, the id that onEventLoaded, snoozeEvent and
            // markEventCompleted cancel.
            if (notification != null) context.getSystemService(NotificationManager::class.java)?.notify(event.id!!.toInt(), notification)
        }
    }

    /**
     * Forwards to notifyEvent unchanged.
     */
    @JvmStatic fun handleEventNotification(context: Context, event: Event) = notifyEvent(context, event)

    /**
     * The reminder notification: snoozing by the settings' minutes (SnoozeService) or for a chosen
     * time (SnoozeReminderActivity), and for an open task marking it completed (MarkCompletedService).
     * Its public version shows no details.
     */
    @JvmStatic
    fun buildNotification(context: Context, pendingIntent: PendingIntent, event: Event, content: String, publicVersion: Boolean): Notification? {
        // Without a NotificationManager no notification is built, and null is returned.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return null
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel is created on every build; creating one with an existing id makes no
            // duplicate.
            manager.createNotificationChannel(NotificationChannel(REMINDER_CHANNEL, context.getString(R.string.notification), NotificationManager.IMPORTANCE_HIGH))
        }
        // Throws for an event without an id; notifyEvent checks the id before it gets here.
        val id = event.id!!.toInt()
        val builder = NotificationCompat.Builder(context, REMINDER_CHANNEL)
            .setSmallIcon(R.drawable.ic_permission_notification)
            .setContentTitle(if (publicVersion) context.getString(if (event.isTask) R.string.task else R.string.event) else event.title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_EVENT)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // The public variant gets no actions and builds no further version, so the recursion at
        // 565 goes only one level deep.
        if (!publicVersion) {
            // The snooze, snooze-for and mark-completed targets differ in component or kind, so
            // they share the event id as request code without replacing each other.
            val snooze = Intent().setClassName(context, "com.gardatix.calendar.services.SnoozeService").putExtra("event_id", event.id)
                .putExtra("event_occurrence_ts", event.startTS)
            builder.addAction(0, context.getString(R.string.snooze),
                PendingIntent.getService(context, id, snooze, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            // NEW_TASK is needed to start an activity from a notification.
            val chooseSnooze = Intent().setClassName(context, "com.gardatix.calendar.views.activities.SnoozeReminderActivity")
                .putExtra("event_id", event.id).putExtra("event_occurrence_ts", event.startTS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            builder.addAction(0, context.getString(R.string.snooze_for),
                PendingIntent.getActivity(context, id, chooseSnooze, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            // Only open tasks offer completion.
            if (event.isTask && !event.isTaskCompleted) {
                val markCompleted = Intent("ACTION_MARK_COMPLETED").setClassName(context, "com.gardatix.calendar.services.MarkCompletedService").putExtra("event_id", event.id)
                    .putExtra("event_occurrence_ts", event.startTS)
                builder.addAction(0, context.getString(R.string.mark_completed),
                    PendingIntent.getService(context, id, markCompleted, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            }
            // This public copy is shown in place of the full notification on a secure lock screen.
            buildNotification(context, pendingIntent, event, content, true)?.let { builder.setPublicVersion(it) }
        }
        return builder.build()
    }

    /** Marks a task (this occurrence) completed or not; a completed one loses its notification. */
    @JvmStatic
    fun markEventCompleted(context: Context, task: Event, completed: Boolean) {
        // Unlike saveEvent, this also refreshes the widgets after the database change.
        getEventsHelper(context).updateTaskCompletion(task, completed)
        if (completed) context.getSystemService(NotificationManager::class.java)?.cancel(task.id!!.toInt())
        updateWidgets(context)
    }

    // The device's calendars (CalDAV sync).

    @JvmStatic fun getCalDAVHelper(context: Context) = CalDAVHelper(context.applicationContext ?: context)
    /**
     * Every alias builds a new CalDAVHelper on the application context.
     */
    @JvmStatic fun calDAVHelper(context: Context) = getCalDAVHelper(context)
    @JvmStatic fun getCalendarHelper(context: Context) = getCalDAVHelper(context)
    @JvmStatic fun getSyncHelper(context: Context) = getCalDAVHelper(context)
    @JvmStatic fun getSyncManager(context: Context) = getCalDAVHelper(context)

    /** The device calendars chosen for syncing. */
    @JvmStatic
    fun getSyncedCalendars(context: Context): ArrayList<CalDAVCalendar> {
        val ids = getConfig(context).syncedCalendarIds
        // An empty id list returns an empty list without querying the device calendars.
        return if (ids.isEmpty()) ArrayList() else getCalDAVHelper(context).getCalDAVCalendars(ids, false)
    }

    /** Asks the device's sync adapters to sync the accounts of these calendars (comma-joined ids) now. */
    @JvmStatic
    fun syncCalDav(context: Context, calendarIds: String, showToasts: Boolean) {
        val extras = android.os.Bundle()
        // The manual and expedited extras ask the framework to run the sync now instead of waiting
        // for its own schedule.
        extras.putBoolean(android.content.ContentResolver.SYNC_EXTRAS_MANUAL, true)
        extras.putBoolean(android.content.ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
        // One request per listed calendar, with no de-duplication by account.
        for (calendar in getCalDAVHelper(context).getCalDAVCalendars(calendarIds, showToasts)) {
            android.content.ContentResolver.requestSync(android.accounts.Account(calendar.accountName, calendar.accountType), android.provider.CalendarContract.AUTHORITY, extras)
        }
    }

    /** Brings the synced calendars' events in; [scheduleNextSync] keeps the periodic sync going. */
    @JvmStatic
    fun runSync(context: Context, scheduleNextSync: Boolean, callback: () -> Any?) =
        getCalDAVHelper(context).refreshCalendars(false, scheduleNextSync, callback)

    /** With CalDAV sync on, syncs again (ToggleSyncTask) and refreshes the widgets. */
    @JvmStatic
    fun refreshAlarms(context: Context, scheduleNextSync: Boolean, callback: () -> Any?) {
        // With sync off, nothing runs and the callback is never called.
        if (getConfig(context).caldavSync) BackgroundExecutor.execute(ToggleSyncTask(context, scheduleNextSync, callback))
    }

    // Widgets and the automatic backup.

    /** Has every event-list widget reload its events. */
    @JvmStatic
    fun updateWidgets(context: Context) {
        // Returns quietly when no widget manager exists; only EventListWidget instances are looked
        // up.
        val ids = AppWidgetManager.getInstance(context)?.getAppWidgetIds(ComponentName(context, EventListWidget::class.java)) ?: return
        if (ids.isNotEmpty()) {
            // An explicit APPWIDGET_UPDATE broadcast with the ids makes the widget provider run
            // its update for each instance.
            context.sendBroadcast(Intent(context, EventListWidget::class.java)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        }
    }

    /**
     * With "auto_backup" on, sets the alarm of the next automatic backup a day after the last one
     * (the maintenance run of BootCompletedReceiver exports what is due); otherwise cancels it.
     */
    @JvmStatic
    fun scheduleNextAutoBackup(context: Context) {
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        // A fixed request code and an intent without extras give the same PendingIntent on every
        // call, so the cancel below matches the earlier alarm.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, Intent(context, BootCompletedReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Cancelling first means turning the setting off leaves no alarm, and turning it on
        // replaces the old one.
        alarmManager.cancel(pendingIntent)
        val prefs = getConfig(context).prefs
        if (!prefs.getBoolean("auto_backup", false)) return
        // Due a day and a minute (86,460 s) after the last backup, but never earlier than now.
        // Example: a missing last time of 0 gives now, so the alarm fires at once.
        val next = maxOf(prefs.getLong("last_auto_backup_time", 0L) + 24 * 3600 + 60, MonthConstants.getNowSeconds())
        // set() is inexact, so the system may batch or delay the backup alarm.
        alarmManager.set(AlarmManager.RTC_WAKEUP, next * 1000L, pendingIntent)
    }

    /** Whether list animations run: the system's animator duration scale is not off. */
    @JvmStatic
    fun shouldAnimate(context: Context): Boolean =
        android.provider.Settings.Global.getFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
}
