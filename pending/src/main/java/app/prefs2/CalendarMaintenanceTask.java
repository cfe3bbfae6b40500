package app.prefs2;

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

import config.BackgroundExecutor;
import config.SharedPrefsStore;

import app.events2.AppDatabase;

import app.calendar.db.EventDao;

import events.CalendarHostFragment;
import events.Converters;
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

import timeutil.MonthConstants;

import util.AppUtils;

import y1.w_2;
import y1.z_2;

/**
 * kind picks the job. 0 exports an auto-backup file. 1 reschedules reminders, notifies current
 * events and may start a missed backup. Any other value only refreshes widgets.
 */
public final class CalendarMaintenanceTask extends kd.h_2 implements jd.a_2 {

    public final int kind;
    public final Context context;

    public CalendarMaintenanceTask(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object a() {
        // Every kind goes through runTask. The unit value is returned once it finishes.
        xc.i_2 unit = xc.i_2.a;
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
                SharedPrefsStore prefs = AppHelper.getConfig(context);
                AppDatabase db = AppHelper.getEventsHelper(context);
                HashSet<String> defaultTypes = new HashSet<>();
                SharedPreferences sharedPrefs = prefs.sharedPreferences;
                // Event type ids are stored as strings. A non-numeric entry makes parseLong throw
                // a NumberFormatException, which is not caught here.
                Set<String> types = sharedPrefs.getStringSet("auto_backup_event_types", defaultTypes);
                pc.i_2.j(types);
                Iterable<String> typeStrings = types;
                ArrayList typeIds = new ArrayList<>(yc.l_2.X(typeStrings));
                for (String it : typeStrings) {
                    typeIds.add(Long.valueOf(Long.parseLong(it)));
                }
                ArrayList events = db.getEventsByType(typeIds,
                        sharedPrefs.getBoolean("auto_backup_events", true),
                        sharedPrefs.getBoolean("auto_backup_tasks", true),
                        sharedPrefs.getBoolean("auto_backup_past_entries", true)
                );
                // With nothing to export, the backup time is still recorded. Otherwise the day-old
                // check in kind 1 would start this job again on every run.
                if (events.isEmpty()) {
                    String msg = context.getString(R.string.no_entries_for_exporting);
                    pc.i_2.l(msg, "getString(...)");
                    ca1.Q(0, context, msg, true);

                    long nowSeconds = MonthConstants.getNowSeconds();
                    // Stored in seconds; kind 1 compares it in seconds too.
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

                    // The date and time parts replace the %Y, %M, %D, %h, %m and %s placeholders
                    // in the stored file name.
                    String backupFileName = sharedPrefs.getString("auto_backup_filename", "");
                    pc.i_2.j(backupFileName);
                    int fileCounter = 0;
                    String fileNamePattern = rd.l_2.K(rd.l_2.K(rd.l_2.K(rd.l_2.K(rd.l_2.K(rd.l_2.K(backupFileName,
                            "%Y", year, false), "%M", month, false), "%D", day, false), "%h", hour, false),
                            "%m", minute, false), "%s", second, false);
                    String folderPath = sharedPrefs.getString("auto_backup_folder",
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                    pc.i_2.j(folderPath);
                    File folder = new File(folderPath);
                    // The mkdirs result is ignored. A failure shows up when the stream is opened
                    // and is reported as EXPORT_FAIL.
                    folder.mkdirs();
                    File file = new File(folder, fileNamePattern.concat(".ics"));

                    // Holds the path actually used, including any counter suffix, so the callback
                    // reports the real file.
                    kd.r_2 requiredFile = new kd.r_2();
                    String absolutePath = file.getAbsolutePath();
                    requiredFile.z = absolutePath;
                    OutputStream stream;
                    try {
                        pc.i_2.l(absolutePath, "element");
                        if (!DocumentFileHelper.needsDocumentUri(context, absolutePath)) {
                            // append a counter while the path exists and is not writable
                            while (true) {
                                Object path = requiredFile.z;
                                pc.i_2.l(path, "element");
                                // Tries name.ics, then name_1.ics, name_2.ics and so on. It stops
                                // at the first path that does not exist or is writable, so a
                                // writable existing file is overwritten.
                                if (!PathChecks.fileExists(context, (String) path) || file.canWrite()) {
                                    break;
                                }
                                fileCounter++;
                                String fileName = fileNamePattern + "_" + fileCounter + ".ics";
                                file = new File(folder, fileName);
                                requiredFile.z = file.getAbsolutePath();
                            }
                            stream = new FileOutputStream(file);
                        } else {
                            Object path = requiredFile.z;
                            pc.i_2.l(path, "element");
                            Uri childUri = DocumentFileHelper.getDocumentUri(context, (String) path);
                            Object checkedPath = requiredFile.z;
                            pc.i_2.l(checkedPath, "element");
                            if (!PathChecks.fileExists(context, (String) checkedPath)) {
                                Object newPath = requiredFile.z;
                                pc.i_2.l(newPath, "element");
                                // The document is created first so the URI can be opened for
                                // writing.
                                DocumentFileHelper.createDocumentFile(context, (String) newPath);
                            }
                            // Mode "wt" truncates, so a shorter backup leaves no bytes from an
                            // older, longer one.
                            stream = context.getApplicationContext().getContentResolver().openOutputStream(childUri, "wt");
                            if (stream == null) {
                                // A null stream from the resolver falls back to writing the file
                                // directly.
                                stream = new FileOutputStream(file);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while opening shows the error and leaves the stream null,
                        // which is reported as EXPORT_FAIL below.
                        AppUtils.showError(context, e);
                        stream = null;
                    }

                    IcsExporter exporter = new IcsExporter(context);
                    ExportCallback exportCallback = new ExportCallback(context, requiredFile, prefs, 2);
                    if (stream == null) {
                        exportCallback.invoke(ExportResult.EXPORT_FAIL);
                    } else {
                        // The export itself runs off this thread, and exportCallback receives the
                        // result.
                        BackgroundExecutor.runInBackground(new CalendarHostFragment(exporter, stream, exportCallback, events));
                    }
                    // The next backup is scheduled whether the export started or failed.
                    AppHelper.scheduleNextAutoBackup(context);
                }
                return;
            }
            case 1: {
                pc.i_2.m(context, "<this>");
                EventDao dao = AppHelper.getEventsDao(context);
                long nowSeconds = MonthConstants.getNowSeconds();
                dao.getClass();
                // Selects events that have a first reminder and a nonzero start, and that either
                // start after now or repeat. A past repeating event stays in because its next
                // occurrence may still be ahead.
                z_2 query = z_2.w(1,
                        "SELECT * FROM events WHERE reminder_1_minutes != -1 AND (start_ts > ? OR repeat_interval != 0) AND start_ts != 0");
                // Binds now, in seconds, to the single placeholder.
                query.N(1, nowSeconds);
                ((w_2) dao.database).b();
                Cursor cursor = com.bumptech.glide.c_2.I((w_2) dao.database, query);
                ArrayList<Event> remindEvents;
                try {
                    int idIndex = qe.u_2.d(cursor, "id");
                    int startTsIndex = qe.u_2.d(cursor, "start_ts");
                    int endTsIndex = qe.u_2.d(cursor, "end_ts");
                    int titleIndex = qe.u_2.d(cursor, "title");
                    int locationIndex = qe.u_2.d(cursor, "location");
                    int descriptionIndex = qe.u_2.d(cursor, "description");
                    int reminder1MinutesIndex = qe.u_2.d(cursor, "reminder_1_minutes");
                    int reminder2MinutesIndex = qe.u_2.d(cursor, "reminder_2_minutes");
                    int reminder3MinutesIndex = qe.u_2.d(cursor, "reminder_3_minutes");
                    int reminder1TypeIndex = qe.u_2.d(cursor, "reminder_1_type");
                    int reminder2TypeIndex = qe.u_2.d(cursor, "reminder_2_type");
                    int reminder3TypeIndex = qe.u_2.d(cursor, "reminder_3_type");
                    int repeatIntervalIndex = qe.u_2.d(cursor, "repeat_interval");
                    int repeatRuleIndex = qe.u_2.d(cursor, "repeat_rule");
                    int repeatLimitIndex = qe.u_2.d(cursor, "repeat_limit");
                    int repetitionExceptionsIndex = qe.u_2.d(cursor, "repetition_exceptions");
                    int attendeesIndex = qe.u_2.d(cursor, "attendees");
                    int importIdIndex = qe.u_2.d(cursor, "import_id");
                    int timeZoneIndex = qe.u_2.d(cursor, "time_zone");
                    int flagsIndex = qe.u_2.d(cursor, "flags");
                    int eventTypeIndex = qe.u_2.d(cursor, "event_type");
                    int parentIdIndex = qe.u_2.d(cursor, "parent_id");
                    int lastUpdatedIndex = qe.u_2.d(cursor, "last_updated");
                    int sourceIndex = qe.u_2.d(cursor, "source");
                    int availabilityIndex = qe.u_2.d(cursor, "availability");
                    int colorIndex = qe.u_2.d(cursor, "color");
                    int typeIndex = qe.u_2.d(cursor, "type");
                    // The size comes from the row count. Each row is mapped into a full Event in
                    // column order.
                    remindEvents = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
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
                        List repetitionExceptions = ((Converters) dao.converters).parseExceptions(repetitionExceptionsJson);
                        String attendeesJson = cursor.getString(attendeesIndex);
                        List attendees = ((Converters) dao.converters).parseAttendees(attendeesJson);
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
                    // The cursor is closed and the query released even if parsing a row throws.
                    cursor.close();
                    query.z();
                }
                // Reminders are scheduled only after the cursor is closed.
                for (Event event : remindEvents) {
                    AppHelper.scheduleNextEventReminder(context, event, false);
                }

                AppDatabase eventsHelper = AppHelper.getEventsHelper(context);
                long currentTime = MonthConstants.getNowSeconds();
                // Collects events covering the current instant from two queries. Task flags are
                // applied before reminders are checked.
                ArrayList currentEvents = yc.p_2.o0(((EventDao) eventsHelper.eventsDao).getEventsBetween(currentTime, currentTime));
                currentEvents.addAll(AppDatabase.getEventsForRange$default(eventsHelper, currentTime, currentTime, 0L, 28));
                for (Event event : (ArrayList<Event>) currentEvents) {
                    if (event.isTask()) {
                        eventsHelper.applyTaskFlags(event);
                    }
                }

                // events that have at least one reminder of type 0
                ArrayList notifyEvents = new ArrayList<>();
                for (Event event : (ArrayList<Event>) currentEvents) {
                    Iterable<Reminder> reminders = (Iterable<Reminder>) event.getReminders();
                    boolean hasMatchingReminder = false;
                    // Skips iteration when the reminders are an empty collection.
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

                // Notifies each event in progress that has a type 0 reminder.
                for (Event event : (ArrayList<Event>) notifyEvents) {
                    AppHelper.notifyEvent(context, event);
                }

                AppHelper.refreshAlarms(context, true, RefreshCallback.DEFAULT);
                AppHelper.scheduleNextAutoBackup(context);

                // Starts a missed auto-backup. For example, with now at 1,000,000 s the day-ago
                // mark is 913,600 s, so a last backup at 900,000 s triggers a new one.
                if (AppHelper.getConfig(context).sharedPreferences.getBoolean("auto_backup", false)) {
                    long lastAutoBackupTime = AppHelper.getConfig(context).sharedPreferences.getLong("last_auto_backup_time", 0L);
                    BaseDateTime dayAgo = MonthConstants.getNow().minusDays(1);
                    pc.i_2.l(dayAgo, "minusDays(...)");
                    // Milliseconds are divided by 1000 to compare in seconds.
                    if (lastAutoBackupTime < dayAgo.getMillis() / 1000L) {
                        // If the executor is unavailable, this throws out of runTask, and the
                        // backup is not run.
                        if (!BackgroundExecutor.isAvailable()) {
                            String lazyMessage = "Failed requirement.";
                            throw new IllegalArgumentException(lazyMessage.toString());
                        }
                        BackgroundExecutor.runInBackground(new CalendarMaintenanceTask(context, 0));
                    }
                }
                return;
            }
            default:
                // Only widgets are refreshed for any other kind.
                AppHelper.updateWidgets(context);
                return;
        }
    }
}
