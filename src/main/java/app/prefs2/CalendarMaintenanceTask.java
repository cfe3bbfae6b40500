/*
 * A zero-argument function whose work is chosen by kind. Kind 0 exports the events picked by the
 * auto-backup preferences to an .ics file in the backup folder and writes it on the background
 * executor. Kind 1 reschedules reminders for upcoming events, notifies current events that have a
 * type-0 reminder, refreshes alarms, and queues a kind-0 task when the last auto backup is more
 * than a day old. Any other kind updates widgets. The only state is the context and kind; every
 * setting is read from the config's SharedPreferences.
 */
package app.prefs2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import callbacks.ExportCallback;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.Reminder;

import app.concurrent.BackgroundExecutor;
import app.events.CalendarConfig;

import app.data.AppDatabase;

import app.calendar.db.EventDao;

import events.CalendarHostFragment;
import app.events.EventConverters;
import events.ExportResult;
import events.IcsExporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.base.BaseDateTime;

import storage.DocumentFileHelper;
import storage.PathChecks;

import constants.MonthConstants;

import com.simplemobiletools.commons.extensions.ContextKt;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CalendarMaintenanceTask extends Lambda implements Function0 {

    /**
     * Fixed at construction: 0 runs the backup, 1 runs reminder maintenance, and any other value
     * runs the widget update.
     */
    public final int kind;
    public final Context context;

    public CalendarMaintenanceTask(Context context, int kind) {
        // Arity 0 matches Function0, so callers invoke it with no arguments.
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case calls runTask, which switches on kind again; the return value is always
        // Unit.INSTANCE.
        switch (kind) {
            case 0:
                runTask();
                break;
            case 1:
                runTask();
                break;
            default:
                runTask();
                break;
        }
        return unit;
    }

    public final void runTask() {
        switch (kind) {
            case 0: {
                CalendarConfig prefs = AppHelper.getConfig(context);
                AppDatabase db = AppHelper.getEventsHelper(context);
                HashSet<String> defaultTypes = new HashSet<>();
                SharedPreferences sharedPrefs = prefs.sharedPreferences;
                // The selected event-type ids are stored as strings, and an unset preference gives
                // an empty set.
                Set<String> types = sharedPrefs.getStringSet("auto_backup_event_types", defaultTypes);
                Intrinsics.checkNotNull(types);
                Iterable<String> typeStrings = types;
                // collectionSizeOrDefault returns the set's size, or 10 for a non-Collection
                // iterable, and that number only presizes the list.
                ArrayList typeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeStrings, 10));
                for (String it : typeStrings) {
                    // A stored entry that is not a number throws NumberFormatException here and
                    // ends the backup before any file is touched.
                    typeIds.add(Long.valueOf(Long.parseLong(it)));
                }
                // The three boolean preferences each default to true when unset.
                ArrayList events = db.getEventsByType(typeIds,
                        sharedPrefs.getBoolean("auto_backup_events", true),
                        sharedPrefs.getBoolean("auto_backup_tasks", true),
                        sharedPrefs.getBoolean("auto_backup_past_entries", true)
                );
                // When nothing matches, no file is written, but the backup time is still recorded
                // and the next run is scheduled.
                if (events.isEmpty()) {
                    String msg = context.getString(R.string.no_entries_for_exporting);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    ca1.Q(0, context, msg, true);

                    // The time is stored in seconds, the same unit the stale-backup check in kind
                    // 1 compares against, so an empty export still counts as a backup for a day.
                    long nowSeconds = MonthConstants.getNowSeconds();
                    sharedPrefs.edit().putLong("last_auto_backup_time", nowSeconds).apply();

                    AppHelper.scheduleNextAutoBackup(context);
                } else {
                    AbstractDateTime dateTime = DateTime.now();
                    String year = String.valueOf(dateTime.getYear());
                    String month = dc1.j(dateTime.getMonthOfYear());
                    String day = dc1.j(dateTime.getDayOfMonth());
                    String hour = dc1.j(dateTime.getHourOfDay());
                    String minute = dc1.j(dateTime.getMinuteOfHour());
                    String second = dc1.j(dateTime.getSecondOfMinute());

                    String backupFileName = sharedPrefs.getString("auto_backup_filename", "");
                    Intrinsics.checkNotNull(backupFileName);
                    int fileCounter = 0;
                    // Each placeholder is replaced case-sensitively (ignoreCase false), so %M
                    // takes the month and %m the minute; for example "backup_%Y" becomes "backup_"
                    // followed by the four-digit year.
                    String fileNamePattern = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(backupFileName,
                            "%Y", year, false), "%M", month, false), "%D", day, false), "%h", hour, false),
                            "%m", minute, false), "%s", second, false);
                    // Defaults to the public Downloads directory; mkdirs returns false when the
                    // folder already exists, and that result is ignored.
                    String folderPath = sharedPrefs.getString("auto_backup_folder",
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                    Intrinsics.checkNotNull(folderPath);
                    File folder = new File(folderPath);
                    folder.mkdirs();
                    File file = new File(folder, fileNamePattern.concat(".ics"));

                    // The chosen path is held in a shared reference so the export callback sees
                    // the final name, including any counter suffix added below.
                    Ref.ObjectRef requiredFile = new Ref.ObjectRef();
                    String absolutePath = file.getAbsolutePath();
                    requiredFile.element = absolutePath;
                    OutputStream stream;
                    try {
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "element");
                        // Paths that need a document URI are opened through the content resolver;
                        // other paths are written as plain files.
                        if (!DocumentFileHelper.needsDocumentUri(context, absolutePath)) {
                            // append a counter while the path exists and is not writable
                            while (true) {
                                Object path = requiredFile.element;
                                Intrinsics.checkNotNullExpressionValue(path, "element");
                                // Stops at the first name that does not exist or is writable; if
                                // "backup.ics" exists and is read-only, it tries "backup_1.ics",
                                // then "backup_2.ics", and so on.
                                if (!PathChecks.fileExists(context, (String) path) || file.canWrite()) {
                                    break;
                                }
                                fileCounter++;
                                String fileName = fileNamePattern + "_" + fileCounter + ".ics";
                                file = new File(folder, fileName);
                                requiredFile.element = file.getAbsolutePath();
                            }
                            // FileOutputStream truncates a writable file that already exists, so a
                            // same-named backup is overwritten.
                            stream = new FileOutputStream(file);
                        } else {
                            Object path = requiredFile.element;
                            Intrinsics.checkNotNullExpressionValue(path, "element");
                            // The URI is resolved before the document is created, and the same URI
                            // is then opened.
                            Uri childUri = DocumentFileHelper.getDocumentUri(context, (String) path);
                            Object checkedPath = requiredFile.element;
                            Intrinsics.checkNotNullExpressionValue(checkedPath, "element");
                            if (!PathChecks.fileExists(context, (String) checkedPath)) {
                                Object newPath = requiredFile.element;
                                Intrinsics.checkNotNullExpressionValue(newPath, "element");
                                DocumentFileHelper.createDocumentFile(context, (String) newPath);
                            }
                            // Mode "wt" opens for writing with truncation; if the resolver returns
                            // null, the code falls back to a plain FileOutputStream on the
                            // unsuffixed file.
                            stream = context.getApplicationContext().getContentResolver().openOutputStream(childUri, "wt");
                            if (stream == null) {
                                stream = new FileOutputStream(file);
                            }
                        }
                    } catch (Exception e) {
                        ContextKt.showErrorToast(context, e, 1);
                        stream = null;
                    }

                    IcsExporter exporter = new IcsExporter(context);
                    ExportCallback exportCallback = new ExportCallback(context, requiredFile, prefs, 2);
                    if (stream == null) {
                        exportCallback.invoke(ExportResult.EXPORT_FAIL);
                    } else {
                        // The stream, exporter, callback and event list pass to
                        // CalendarHostFragment, which runs on the background executor; this method
                        // does not close the stream.
                        BackgroundExecutor.execute(new CalendarHostFragment(exporter, stream, exportCallback, events));
                    }
                    // The next backup is scheduled whether or not opening succeeded.
                    AppHelper.scheduleNextAutoBackup(context);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "<this>");
                EventDao dao = AppHelper.getEventsDao(context);
                long nowSeconds = MonthConstants.getNowSeconds();
                dao.getClass();
                // Selects events whose first reminder is set (not -1), that start after now or
                // repeat, and whose start is nonzero; the single placeholder is bound to the
                // current time in seconds.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        "SELECT * FROM events WHERE reminder_1_minutes != -1 AND (start_ts > ? OR repeat_interval != 0) AND start_ts != 0", 1);
                query.bindLong(1, nowSeconds);
                ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);
                ArrayList<Event> remindEvents;
                try {
                    // Column indexes are resolved once; getColumnIndexOrThrow throws
                    // IllegalArgumentException if the schema lacks a column.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int startTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_ts");
                    int endTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_ts");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int reminder1MinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_1_minutes");
                    int reminder2MinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_2_minutes");
                    int reminder3MinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_3_minutes");
                    int reminder1TypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_1_type");
                    int reminder2TypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_2_type");
                    int reminder3TypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_3_type");
                    int repeatIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat_interval");
                    int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat_rule");
                    int repeatLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeat_limit");
                    int repetitionExceptionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repetition_exceptions");
                    int attendeesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attendees");
                    int importIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "import_id");
                    int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_zone");
                    int flagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
                    int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_type");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int availabilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "availability");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    remindEvents = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only id is read as nullable; every other column is read straight into
                        // the Event constructor's fields.
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        long startTs = cursor.getLong(startTsIndex);
                        long endTs = cursor.getLong(endTsIndex);
                        String title = cursor.getString(titleIndex);
                        String location = cursor.getString(locationIndex);
                        String description = cursor.getString(descriptionIndex);
                        int reminder1Minutes = cursor.getInt(reminder1MinutesIndex);
                        int reminder2Minutes = cursor.getInt(reminder2MinutesIndex);
                        int reminder3Minutes = cursor.getInt(reminder3MinutesIndex);
                        int reminder1Type = cursor.getInt(reminder1TypeIndex);
                        int reminder2Type = cursor.getInt(reminder2TypeIndex);
                        int reminder3Type = cursor.getInt(reminder3TypeIndex);
                        int repeatInterval = cursor.getInt(repeatIntervalIndex);
                        int repeatRule = cursor.getInt(repeatRuleIndex);
                        long repeatLimit = cursor.getLong(repeatLimitIndex);
                        String repetitionExceptionsJson = cursor.getString(repetitionExceptionsIndex);
                        // The repetition-exception and attendee columns hold serialized lists that
                        // the DAO's converters parse into lists.
                        List repetitionExceptions = ((EventConverters) dao.converters).parseRepetitionExceptions(repetitionExceptionsJson);
                        String attendeesJson = cursor.getString(attendeesIndex);
                        List attendees = ((EventConverters) dao.converters).parseAttendees(attendeesJson);
                        String importId = cursor.getString(importIdIndex);
                        String timeZone = cursor.getString(timeZoneIndex);
                        int flags = cursor.getInt(flagsIndex);
                        long eventType = cursor.getLong(eventTypeIndex);
                        long parentId = cursor.getLong(parentIdIndex);
                        long lastUpdated = cursor.getLong(lastUpdatedIndex);
                        String source = cursor.getString(sourceIndex);
                        int availability = cursor.getInt(availabilityIndex);
                        int color = cursor.getInt(colorIndex);
                        int type = cursor.getInt(typeIndex);
                        remindEvents.add(new Event(id, startTs, endTs, title, location, description, reminder1Minutes,
                                reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type,
                                repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, importId,
                                timeZone, flags, eventType, parentId, lastUpdated, source, availability, color, type));
                    }
                } finally {
                    // Runs even if mapping a row throws, so the cursor is closed and the query is
                    // returned to Room's pool.
                    cursor.close();
                    query.release();
                }
                for (Event event : remindEvents) {
                    // Each upcoming event with a first reminder is rescheduled before the
                    // current-event pass below.
                    AppHelper.scheduleNextEventReminder(context, event, false);
                }

                AppDatabase eventsHelper = AppHelper.getEventsHelper(context);
                long currentTime = MonthConstants.getNowSeconds();
                // The DAO result is copied into a new list so that addAll appends range events
                // without changing the returned list; both queries use the same instant as start
                // and end.
                ArrayList currentEvents = new ArrayList(((EventDao) eventsHelper.eventsDao).getNonRepeatingEventsInRange(currentTime, currentTime));
                currentEvents.addAll(eventsHelper.getEventsForRange(currentTime, currentTime));
                for (Event event : (ArrayList<Event>) currentEvents) {
                    // Task flags are applied before the reminder filter, so task events are
                    // filtered with those flags in place.
                    if (event.isTask()) {
                        eventsHelper.applyTaskFlags(event);
                    }
                }

                // events that have at least one reminder of type 0
                ArrayList notifyEvents = new ArrayList<>();
                for (Event event : (ArrayList<Event>) currentEvents) {
                    Iterable<Reminder> reminders = (Iterable<Reminder>) event.getReminders();
                    boolean hasMatchingReminder = false;
                    // An empty Collection is skipped without iterating; other iterables are always
                    // walked until the first type-0 reminder.
                    if (!(reminders instanceof Collection) || !((Collection) reminders).isEmpty()) {
                        for (Reminder reminder : reminders) {
                            if (reminder.getType() == 0) {
                                hasMatchingReminder = true;
                                break;
                            }
                        }
                    }
                    if (hasMatchingReminder) {
                        notifyEvents.add(event);
                    }
                }

                for (Event event : (ArrayList<Event>) notifyEvents) {
                    AppHelper.notifyEvent(context, event);
                }

                AppHelper.refreshAlarms(context, true, RefreshCallback.DEFAULT);
                AppHelper.scheduleNextAutoBackup(context);

                // Auto backup is off unless the preference was set.
                if (AppHelper.getConfig(context).sharedPreferences.getBoolean("auto_backup", false)) {
                    long lastAutoBackupTime = AppHelper.getConfig(context).sharedPreferences.getLong("last_auto_backup_time", 0L);
                    BaseDateTime dayAgo = MonthConstants.getNow().minusDays(1);
                    Intrinsics.checkNotNullExpressionValue(dayAgo, "minusDays(...)");
                    // Both sides are in seconds; with a last backup at 100000 and now at 200000, a
                    // day ago is 113600, so a backup is queued, and a stored 0 (never backed up)
                    // always queues one.
                    if (lastAutoBackupTime < dayAgo.getMillis() / 1000L) {
                        // If the executor is unavailable, this throws IllegalArgumentException
                        // rather than running the backup on the calling thread.
                        if (!BackgroundExecutor.isAvailable()) {
                            String lazyMessage = "Failed requirement.";
                            throw new IllegalArgumentException(lazyMessage.toString());
                        }
                        // A new kind-0 task runs the backup branch above on the executor.
                        BackgroundExecutor.execute(new CalendarMaintenanceTask(context, 0));
                    }
                }
                return;
            }
            default:
                AppHelper.updateWidgets(context);
                return;
        }
    }
}
