/*
 * Removes one holiday calendar, named by its event type title, in two stages chosen by kind. Any
 * kind other than 0 is the UI stage: it dims the holiday list, clears the adapter's clickable
 * flag, calls ca1.Q with the removing text, and schedules a kind 0 copy on BackgroundExecutor.
 * Kind 0 finds the event type id, loads that type's events through a Room query, deletes them by
 * id, deletes the event type row in a transaction, and then posts AddHolidaysRunnable2 to the UI
 * thread.
 */
package app.calendar.handlers;

import android.database.Cursor;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.views.activities.AddHolidaysActivity;

import app.calendar.adapters.ColorHolidayAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.events.EventConverters;
import kotlin.Unit;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.calendar.db.EventDao;
import storage.EventTypesDao;
import kotlin.jvm.functions.Function0;
import app.prefs2.AppHelper;
import kotlin.jvm.internal.Lambda;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.concurrent.BackgroundExecutor;

import java.util.ArrayList;
import java.util.Iterator;

public final class HolidayRemovalTask extends Lambda implements Function0 {
    /**
     * 0 selects the deletion stage; any other value selects the UI stage that launches it.
     */
    public final int kind;
    public final AddHolidaysActivity activity;
    /**
     * Title of the holiday event type; both stages pass it on unchanged.
     */
    public final String holidayName;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                removeHolidays();
                break;
            default:
                removeHolidays();
                break;
        }
        return unit;
    }

    public final void removeHolidays() {
        switch (this.kind) {
            case 0:
                // An event type with this title must exist, because a null id throws
                // NullPointerException when it is unboxed below.
                Long eventTypeId = AppHelper.getEventTypesDao(this.activity).getIdWithTitle(this.holidayName);
                EventDao eventDao = AppHelper.getEventsDao(this.activity);
                long longValue = eventTypeId.longValue();
                eventDao.getClass();
                // Selects this type's events whose type column is 0. The single placeholder is
                // bound to the id, so id 7 gives event_type = 7.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE event_type = ? AND type = 0", 1);
                query.bindLong(1, longValue);
                ((RoomDatabase) eventDao.database).assertNotMainThread();
                // Room's main-thread check has just run, so this stage must not be called on the
                // main thread; the UI stage routes it through BackgroundExecutor instead.
                Cursor cursor = DBUtil.query((RoomDatabase) eventDao.database, query, false, null);
                ArrayList events;
                try {
                    // Each column index is resolved by name once, before the loop. A missing
                    // column throws, and the finally block still closes the cursor and releases
                    // the query.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int startTsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "start_ts");
                    int endTsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "end_ts");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int locationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int reminder1MinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_1_minutes");
                    int reminder2MinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_2_minutes");
                    int reminder3MinutesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_3_minutes");
                    int reminder1TypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_1_type");
                    int reminder2TypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_2_type");
                    int reminder3TypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_3_type");
                    int repeatIntervalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeat_interval");
                    int repeatRuleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeat_rule");
                    int repeatLimitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repeat_limit");
                    int repetitionExceptionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "repetition_exceptions");
                    int attendeesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "attendees");
                    int importIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "import_id");
                    int timeZoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time_zone");
                    int flagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
                    int eventTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "event_type");
                    int parentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
                    int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int availabilityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "availability");
                    int colorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    // Sized to the row count so the list need not grow while rows are read.
                    events = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long id = null;
                        // A null id column stays a null Long rather than becoming 0.
                        if (!cursor.isNull(idColumn)) {
                            id = Long.valueOf(cursor.getLong(idColumn));
                        }
                        // The repetition-exception and attendee columns are stored as strings and
                        // parsed through the DAO's EventConverters; every other column is read as
                        // its plain type.
                        events.add(new Event(id, cursor.getLong(startTsColumn), cursor.getLong(endTsColumn), cursor.getString(titleColumn), cursor.getString(locationColumn), cursor.getString(descriptionColumn), cursor.getInt(reminder1MinutesColumn), cursor.getInt(reminder2MinutesColumn), cursor.getInt(reminder3MinutesColumn), cursor.getInt(reminder1TypeColumn), cursor.getInt(reminder2TypeColumn), cursor.getInt(reminder3TypeColumn), cursor.getInt(repeatIntervalColumn), cursor.getInt(repeatRuleColumn), cursor.getLong(repeatLimitColumn), ((EventConverters) eventDao.converters).parseRepetitionExceptions(cursor.getString(repetitionExceptionsColumn)), ((EventConverters) eventDao.converters).parseAttendees(cursor.getString(attendeesColumn)), cursor.getString(importIdColumn), cursor.getString(timeZoneColumn), cursor.getInt(flagsColumn), cursor.getLong(eventTypeColumn), cursor.getLong(parentIdColumn), cursor.getLong(lastUpdatedColumn), cursor.getString(sourceColumn), cursor.getInt(availabilityColumn), cursor.getInt(colorColumn), cursor.getInt(typeColumn)));
                    }
                } finally {
                    // Closing the cursor and releasing the query run even if a read fails, which
                    // returns the query object to Room's pool.
                    cursor.close();
                    query.release();
                }
                AddHolidaysActivity addHolidaysActivity = this.activity;
                EventDao eventsDao = AppHelper.getEventsDao(addHolidaysActivity);
                // Only events with an id can be deleted by id, so the rest are dropped: ids [3,
                // null, 5] become [3, 5].
                ArrayList eventsWithId = new ArrayList();
                for (Object next : events) {
                    boolean hasId;
                    if (((Event) next).getId() != null) {
                        hasId = true;
                    } else {
                        hasId = false;
                    }
                    if (hasId) {
                        eventsWithId.add(next);
                    }
                }
                // collectionSizeOrDefault returns the list's own size here, so the id list is
                // allocated at its final size.
                ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventsWithId, 10));
                Iterator it = eventsWithId.iterator();
                while (it.hasNext()) {
                    Long id = ((Event) it.next()).getId();
                    Intrinsics.checkNotNull(id);
                    ids.add(Long.valueOf(id.longValue()));
                }
                // Events are deleted first and their event type after, so the type row goes only
                // once its events are gone.
                eventsDao.deleteByIds(ids);
                EventTypesDao eventTypesDao = AppHelper.getEventTypesDao(addHolidaysActivity);
                long longValue2 = eventTypeId.longValue();
                eventTypesDao.database.assertNotMainThread();
                Object obj = eventTypesDao.deleteStatement;
                // The shared statement is acquired for this call and released in the finally block
                // so other callers can reuse it. The type id fills its first parameter.
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) obj).acquire();
                statement.bindLong(1, longValue2);
                // The delete counts only if setTransactionSuccessful is reached; if execute
                // throws, endTransaction rolls the transaction back.
                try {
                    ((RoomDatabase) eventTypesDao.database).beginTransaction();
                    try {
                        statement.execute();
                        ((RoomDatabase) eventTypesDao.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) eventTypesDao.database).endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) obj).release(statement);
                }
                // Returns control to the UI thread once both deletions are done.
                addHolidaysActivity.runOnUiThread(new AddHolidaysRunnable2(addHolidaysActivity, 0));
                break;
            default:
                int initialValue = AddHolidaysActivity.initialValue;
                // Alpha 0.2 dims the list while removal runs.
                this.activity.getBinding().recyclerViewHolidays.setAlpha(0.2f);
                ColorHolidayAdapter colorHolidayAdapter = this.activity.holidayAdapter;
                // The adapter must be set before this stage. If it is null, a Kotlin
                // uninitialized-property exception naming holidayAdapter is thrown and nothing is
                // scheduled.
                if (colorHolidayAdapter != null) {
                    colorHolidayAdapter.clickable = false;
                    String string = this.activity.getString(R.string.removing);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ca1.Q(2, this.activity, string, true);
                    // A new instance with kind 0 and the same activity and name performs the
                    // deletion.
                    BackgroundExecutor.execute(new HolidayRemovalTask(this.activity, this.holidayName, 0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("holidayAdapter");
                throw null;
        }
    }

    public HolidayRemovalTask(AddHolidaysActivity addHolidaysActivity, String str, int i) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = i;
        this.activity = addHolidaysActivity;
        this.holidayName = str;
    }
}
