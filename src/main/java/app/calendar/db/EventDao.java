/*
 * Reads and writes rows of the SQLite events table through Room, maps each row to an Event, and on
 * objects built another way either holds the properties of a g0_2 or gathers is0 signals. The Room
 * constructor wires a RoomDatabase, an insert adapter, a converter and pooled update statements.
 * Most queries acquire a RoomSQLiteQuery, run it on a Cursor, read the same twenty-seven columns
 * into Event objects, then close the cursor and release the query in a finally block. Every write
 * runs in its own transaction that is marked successful only after the statement returns, so a
 * thrown exception rolls it back. Pooled statements are acquired per call and given back after the
 * transaction ends.
 */
package app.calendar.db;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Bundle;

import app.events.EventConverters;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.ch;
import com.google.android.gms.internal.ads.dr0;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.ho0;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.ls0;
import com.google.android.gms.internal.ads.ms0;
import com.google.android.gms.internal.ads.q60;
import com.google.android.gms.internal.ads.t30;
import com.google.android.gms.internal.ads.yg1;
import com.gardatix.calendar.models.Event;

import java.util.ArrayList;
import java.util.List;

import n5.q_2;

import n9.b2_2;
import n9.c2_2;
import n9.d2_2;
import n9.g0_2;
import n9.l1_2;
import n9.m1_2;

import q5.h0_2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


/**
 * The same twelve untyped fields serve three unrelated roles, chosen by the constructor. The database
 * constructor makes them a database, an insert adapter and statement pools. The twelve-argument
 * constructor makes them signal collaborators. For build() they are property values. Every method
 * casts the fields to the types of one role, so calling a method of another role fails with
 * ClassCastException, or with NullPointerException where the field is still null.
 */
public final class EventDao {
    /**
     * Room role: the RoomDatabase that each query and write checks with
     * assertNotSuspendingTransaction and then runs on. Builder role: the required "generator"
     * String, copied from and into g0_2 slot a. Signal role: the ms0 that getSignals passes on and
     * whose a method getRequestSignals calls.
     */
    public Object database;
    /**
     * Room role: the EventInsertAdapter, read only by insertEvent. Builder role: the required
     * "identifier" String in slot b. Signal role: the r5.a_2 given as the second constructor
     * argument; no method of this class reads it directly.
     */
    public Object insertAdapter;
    /**
     * Room role: the EventConverters that turn the repetition_exceptions and attendees text
     * columns into lists on each read, and a list back into text in updateRepetitionExceptions.
     * Builder role: an optional String in slot c, so build() accepts null here. Signal role: the
     * ApplicationInfo.
     */
    public Object converters;
    /**
     * Room role: the pool built with 1, used by updateRepeatLimit with the limit at index 1 and
     * the id at index 2. Builder role: the required Long "startedAt" in slot d. Signal role: the
     * name String.
     */
    public Object statementPoolD;
    /**
     * Room role: the pool built with 2, used by updateRepetitionExceptions with the converted text
     * at index 1 and the id at index 2. Builder role: an optional Long in slot e. Signal role: the
     * items list.
     */
    public Object statementPoolE;
    /**
     * Room role: the pool built with 3, used by updateFlags. Builder role: the required Boolean
     * "crashed" in slot f. Signal role: the PackageInfo.
     */
    public Object statementPoolF;
    /**
     * Room role: the pool built with 4, used by updateImportIdById. Builder role: the required
     * l1_2 "app" in slot g. Signal role: the yg1 whose zzb result getRequestSignals passes to the
     * ms0 field.
     */
    public Object statementPoolG;
    /**
     * Room role: the pool built with 5, used by moveEventsToType. Builder role: an optional c2_2
     * in slot h. Signal role: the detail String, which is the ninth constructor argument but lands
     * here, while the eighth, component, lands in statementPoolJ.
     */
    public Object statementPoolH;
    /**
     * Room role: the pool built with 6, used by deleteChildren. Builder role: an optional b2_2 in
     * slot i. Signal role: the ho0 whose a method getSignals calls with the caller's bundle.
     */
    public Object statementPoolI;
    /**
     * Room role: the pool built with 7, used by deleteByType. Builder role: an optional m1_2 in
     * slot j. Signal role: the h0_2 component.
     */
    public Object statementPoolJ;
    /**
     * Room role: the pool built with 8, used by deleteByKey. Builder role: an optional List in
     * slot k. Signal role: the dr0 whose s Bundle getRequestSignals copies when the hh.S1 flag is
     * on.
     */
    public Object statementPoolK;
    /**
     * Room role: the pool built with 0. Builder role: the required Integer "generatorType" in slot
     * l. Signal role: the q60 whose zza getSignals calls before anything else.
     */
    public Object statementPoolL;

    /**
     * Leaves all twelve fields null, to be filled one by one before build(); build() throws until
     * the six required fields are set.
     */
    public EventDao() {}

    /**
     * Wires the Room role. The nine AgendaListAdapter pools share __db and differ only in the
     * integer passed, 1 to 8 and then 0; the update and delete methods depend on each field
     * holding the pool built with the integer noted at that field, so swapping two assignments
     * swaps the statements those methods run.
     */
    public EventDao(RoomDatabase __db) {
        this.converters = new EventConverters();
        this.database = __db;
        // The adapter is handed this while the nine pools are still null; converters and database
        // are already set by the two lines above.
        this.insertAdapter = new EventInsertAdapter(this, __db);
        this.statementPoolD = new AgendaListAdapter(__db, 1);
        this.statementPoolE = new AgendaListAdapter(__db, 2);
        this.statementPoolF = new AgendaListAdapter(__db, 3);
        this.statementPoolG = new AgendaListAdapter(__db, 4);
        this.statementPoolH = new AgendaListAdapter(__db, 5);
        this.statementPoolI = new AgendaListAdapter(__db, 6);
        this.statementPoolJ = new AgendaListAdapter(__db, 7);
        this.statementPoolK = new AgendaListAdapter(__db, 8);
        this.statementPoolL = new AgendaListAdapter(__db, 0);
    }

    /**
     * Wires the signal role and checks nothing. Arguments go to fields unrelated to their names:
     * component to statementPoolJ and detail to statementPoolH. A null q60 or ho0 fails later in
     * getSignals, a null yg1 in getRequestSignals, and a null dr0 in getRequestSignals only while
     * the hh.S1 flag reads true.
     */
    public EventDao(ms0 taskFlow, r5.a_2 info, ApplicationInfo applicationInfo, String name, ArrayList items, PackageInfo packageInfo, yg1 parcelProvider, h0_2 component, String detail, ho0 signalSource, dr0 requestConfig, q60 initializer) {
        this.database = taskFlow;
        this.insertAdapter = info;
        this.converters = applicationInfo;
        this.statementPoolD = name;
        this.statementPoolE = items;
        this.statementPoolF = packageInfo;
        this.statementPoolG = parcelProvider;
        this.statementPoolH = detail;
        this.statementPoolI = signalSource;
        this.statementPoolJ = component;
        this.statementPoolK = requestConfig;
        this.statementPoolL = initializer;
    }

    /**
     * Copies slots a to l of a g0_2 into the twelve fields, the reverse of build(), so a copy can
     * be changed and rebuilt. report must be a g0_2 or the cast throws ClassCastException; a null
     * report passes the cast and throws NullPointerException on the first slot read.
     */
    public EventDao(d2_2 report) {
        final g0_2 source = (g0_2) report;
        this.database = source.a;
        this.insertAdapter = source.b;
        this.converters = source.c;
        this.statementPoolD = source.d;
        this.statementPoolE = source.e;
        this.statementPoolF = source.f;
        this.statementPoolG = source.g;
        this.statementPoolH = source.h;
        this.statementPoolI = source.i;
        this.statementPoolJ = source.j;
        this.statementPoolK = source.k;
        this.statementPoolL = source.l;
    }

    /**
     * Checks six required fields in a fixed order, database, insertAdapter, statementPoolD,
     * statementPoolF, statementPoolG and statementPoolL, then casts each field to its g0_2 slot
     * type; the other six may stay null. With database and statementPoolF null and the rest set,
     * missing ends up as " generator crashed" and the message reads "Missing required properties:
     * generator crashed".
     */
    public final g0_2 build() {
        // names of the required properties that are still unset
        String missing;
        // The first check sets the string rather than appending, so it starts either with "
        // generator" or with nothing; each later name is appended with its own leading space,
        // which also separates the first name from the colon in the message.
        if (this.database == null) {
            missing = " generator";
        }
        else {
            missing = "";
        }
        if (this.insertAdapter == null) {
            missing = missing.concat(" identifier");
        }
        if (this.statementPoolD == null) {
            missing = missing.concat(" startedAt");
        }
        if (this.statementPoolF == null) {
            missing = missing.concat(" crashed");
        }
        if (this.statementPoolG == null) {
            missing = missing.concat(" app");
        }
        if (this.statementPoolL == null) {
            missing = missing.concat(" generatorType");
        }
        // A non-empty list means at least one required field is null, and then no g0_2 is built;
        // all missing names are reported together, not only the first.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // A field holding the wrong type, such as a RoomDatabase where a String belongs, passes
        // the null checks and throws ClassCastException here; null optional fields are cast
        // without error and reach g0_2 as null.
        return new g0_2((String) this.database, (String) this.insertAdapter, (String) this.converters, (Long) this.statementPoolD, (Long) this.statementPoolE, (Boolean) this.statementPoolF, (l1_2) this.statementPoolG, (c2_2) this.statementPoolH, (b2_2) this.statementPoolI, (m1_2) this.statementPoolJ, (List) this.statementPoolK, (Integer) this.statementPoolL);
    }

    /**
     * Inserts one Event through the adapter in its own transaction and returns the row id that
     * insertAndReturnId reports.
     */
    public final long insertEvent(final Event event) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            final long result = ((EntityInsertionAdapter<Event>) this.insertAdapter).insertAndReturnId(event);
            ((RoomDatabase) this.database).setTransactionSuccessful();
            // The value is returned from inside try, but finally still runs endTransaction first,
            // and that commits because the transaction was marked successful just above.
            return result;
        }
        finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Returns every row of events as a new list, in whatever order SQLite yields them since the
     * SQL has no ORDER BY; an empty table gives an empty list, never null.
     */
    public final ArrayList getAllEvents() {
        // The second argument to acquire is the number of bound arguments, zero here; the query
        // comes from Room's shared pool, and the finally block returns it after closing the
        // cursor.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM events", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // false means the cursor is not first copied into memory, so it reads from the database
        // until closed; null is passed for the cancellation signal.
        final Cursor query = DBUtil.query((RoomDatabase) this.database, statement, false, null);
        try {
            // Each index is looked up once before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if a named column is absent, even when the table has no
            // rows.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int startTsIndex = CursorUtil.getColumnIndexOrThrow(query, "start_ts");
            final int endTsIndex = CursorUtil.getColumnIndexOrThrow(query, "end_ts");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int locationIndex = CursorUtil.getColumnIndexOrThrow(query, "location");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
            final int reminder1MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_minutes");
            final int reminder2MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_minutes");
            final int reminder3MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_minutes");
            final int reminder1TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_type");
            final int reminder2TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_type");
            final int reminder3TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_type");
            final int repeatIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_interval");
            final int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_rule");
            final int repeatLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_limit");
            final int repetitionExceptionsIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_exceptions");
            final int attendeesIndex = CursorUtil.getColumnIndexOrThrow(query, "attendees");
            final int importIdIndex = CursorUtil.getColumnIndexOrThrow(query, "import_id");
            final int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(query, "time_zone");
            final int flagsIndex = CursorUtil.getColumnIndexOrThrow(query, "flags");
            final int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "event_type");
            final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parent_id");
            final int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            final int sourceIndex = CursorUtil.getColumnIndexOrThrow(query, "source");
            final int availabilityIndex = CursorUtil.getColumnIndexOrThrow(query, "availability");
            final int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            // getCount presizes the list to the number of rows the query returned.
            final ArrayList<Event> list = new ArrayList<Event>(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and the
            // loop ends when it returns false.
            while (query.moveToNext()) {
                Long value;
                // id is the only column read with a null check, so a NULL id becomes a null Long;
                // NULL in the other integer columns reads as 0 from Android's SQLite cursor, and
                // NULL text reads as null.
                if (query.isNull(idIndex)) {
                    value = null;
                }
                else {
                    value = query.getLong(idIndex);
                }
                final long startTs = query.getLong(startTsIndex);
                final long endTs = query.getLong(endTsIndex);
                final String title = query.getString(titleIndex);
                final String location = query.getString(locationIndex);
                final String description = query.getString(descriptionIndex);
                final int reminder1Minutes = query.getInt(reminder1MinutesIndex);
                final int reminder2Minutes = query.getInt(reminder2MinutesIndex);
                final int reminder3Minutes = query.getInt(reminder3MinutesIndex);
                final int reminder1Type = query.getInt(reminder1TypeIndex);
                final int reminder2Type = query.getInt(reminder2TypeIndex);
                final int reminder3Type = query.getInt(reminder3TypeIndex);
                final int repeatInterval = query.getInt(repeatIntervalIndex);
                final int repeatRule = query.getInt(repeatRuleIndex);
                final long repeatLimit = query.getLong(repeatLimitIndex);
                final String repetitionExceptionsText = query.getString(repetitionExceptionsIndex);
                // The two list columns are stored as text and parsed row by row through
                // converters; whatever the parse methods return for null or unexpected text is
                // what the Event receives.
                final List repetitionExceptions = ((EventConverters)this.converters).parseRepetitionExceptions(repetitionExceptionsText);
                final String attendeesText = query.getString(attendeesIndex);
                final List attendees = ((EventConverters)this.converters).parseAttendees(attendeesText);
                final String importId = query.getString(importIdIndex);
                final String timeZone = query.getString(timeZoneIndex);
                final int flags = query.getInt(flagsIndex);
                final long eventType = query.getLong(eventTypeIndex);
                final long parentId = query.getLong(parentIdIndex);
                final long lastUpdated = query.getLong(lastUpdatedIndex);
                final String source = query.getString(sourceIndex);
                final int availability = query.getInt(availabilityIndex);
                final int color = query.getInt(colorIndex);
                final int type = query.getInt(typeIndex);
                // The twenty-seven values are passed in the order read above, and Event takes them
                // by position, so a new column has to be added at the same position here and in
                // every other reader in this class.
                final Event event = new Event(value, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, importId, timeZone, flags, eventType, parentId, lastUpdated, source, availability, color, type);
                list.add(event);
            }
            return list;
        }
        finally {
            // The cursor is closed before the query is released back to the pool; both steps run
            // even when a column lookup or conversion throws.
            query.close();
            statement.release();
        }
    }

    /**
     * Finds non-repeating rows that overlap the window from fromTs to toTs, whose event_type is in
     * eventTypes and whose start_ts is not 0. Overlap means starting at or before toTs and ending
     * at or after fromTs: with fromTs 100 and toTs 200, rows from 150 to 250 and from 50 to 300
     * match, a row from 50 to 90 does not. toTs is the first parameter and is bound first.
     */
    public final ArrayList getEventsInRangeByTypes(final long toTs, final long fromTs, final ArrayList eventTypes) {
        final StringBuilder newBuilder = new StringBuilder("SELECT * FROM events WHERE start_ts <= ? AND end_ts >= ? AND start_ts != 0 AND repeat_interval = 0 AND event_type IN (");
        final int size = eventTypes.size();
        // One ? is written per type, comma separated; three types give IN (?,?,?).
        StringUtil.appendPlaceholders(newBuilder, size);
        newBuilder.append(")");
        // Two window bounds plus one argument per type: three types need five arguments.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(newBuilder.toString(), size + 2);
        statement.bindLong(1, toTs);
        statement.bindLong(2, fromTs);
        // Type ids take the positions after the two bounds, starting at 3; types [2, 5, 9] are
        // bound at 3, 4 and 5.
        int index = 3;
        for (final Object eventTypeId : eventTypes) {
            // Each element must be a Long: an Integer throws ClassCastException and a null element
            // throws NullPointerException when unboxed for bindLong.
            statement.bindLong(index, (Long) eventTypeId);
            ++index;
        }
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // Runs only after every argument is bound; from here the steps are the same as in
        // getAllEvents.
        final Cursor query = DBUtil.query((RoomDatabase) this.database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int startTsIndex = CursorUtil.getColumnIndexOrThrow(query, "start_ts");
            final int endTsIndex = CursorUtil.getColumnIndexOrThrow(query, "end_ts");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int locationIndex = CursorUtil.getColumnIndexOrThrow(query, "location");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
            final int reminder1MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_minutes");
            final int reminder2MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_minutes");
            final int reminder3MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_minutes");
            final int reminder1TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_type");
            final int reminder2TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_type");
            final int reminder3TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_type");
            final int repeatIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_interval");
            final int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_rule");
            final int repeatLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_limit");
            final int repetitionExceptionsIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_exceptions");
            final int attendeesIndex = CursorUtil.getColumnIndexOrThrow(query, "attendees");
            final int importIdIndex = CursorUtil.getColumnIndexOrThrow(query, "import_id");
            final int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(query, "time_zone");
            final int flagsIndex = CursorUtil.getColumnIndexOrThrow(query, "flags");
            final int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "event_type");
            final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parent_id");
            final int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            final int sourceIndex = CursorUtil.getColumnIndexOrThrow(query, "source");
            final int availabilityIndex = CursorUtil.getColumnIndexOrThrow(query, "availability");
            final int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            // Presized to the rows that passed the window and type filters.
            final ArrayList<Event> list = new ArrayList<Event>(query.getCount());
            while (query.moveToNext()) {
                Long value;
                // As in the other readers, only id keeps a NULL; the other numeric columns read
                // NULL as 0.
                if (query.isNull(idIndex)) {
                    value = null;
                }
                else {
                    value = query.getLong(idIndex);
                }
                final long startTs = query.getLong(startTsIndex);
                final long endTs = query.getLong(endTsIndex);
                final String title = query.getString(titleIndex);
                final String location = query.getString(locationIndex);
                final String description = query.getString(descriptionIndex);
                final int reminder1Minutes = query.getInt(reminder1MinutesIndex);
                final int reminder2Minutes = query.getInt(reminder2MinutesIndex);
                final int reminder3Minutes = query.getInt(reminder3MinutesIndex);
                final int reminder1Type = query.getInt(reminder1TypeIndex);
                final int reminder2Type = query.getInt(reminder2TypeIndex);
                final int reminder3Type = query.getInt(reminder3TypeIndex);
                final int repeatInterval = query.getInt(repeatIntervalIndex);
                final int repeatRule = query.getInt(repeatRuleIndex);
                final long repeatLimit = query.getLong(repeatLimitIndex);
                final String repetitionExceptionsText = query.getString(repetitionExceptionsIndex);
                // Parsed through the same converters as in every reader, so a change to the stored
                // text format affects all queries alike.
                final List repetitionExceptions = ((EventConverters)this.converters).parseRepetitionExceptions(repetitionExceptionsText);
                final String attendeesText = query.getString(attendeesIndex);
                final List attendees = ((EventConverters)this.converters).parseAttendees(attendeesText);
                final String importId = query.getString(importIdIndex);
                final String timeZone = query.getString(timeZoneIndex);
                final int flags = query.getInt(flagsIndex);
                final long eventType = query.getLong(eventTypeIndex);
                final long parentId = query.getLong(parentIdIndex);
                final long lastUpdated = query.getLong(lastUpdatedIndex);
                final String source = query.getString(sourceIndex);
                final int availability = query.getInt(availabilityIndex);
                final int color = query.getInt(colorIndex);
                final int type = query.getInt(typeIndex);
                final Event event = new Event(value, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, importId, timeZone, flags, eventType, parentId, lastUpdated, source, availability, color, type);
                list.add(event);
            }
            return list;
        }
        finally {
            query.close();
            statement.release();
        }
    }

    /**
     * The same window test as getEventsInRangeByTypes, but over all event types and without
     * dropping start_ts 0. With fromTs 100 and toTs 200, a row from 0 to 150 is returned here but
     * not there, since 0 is at or before 200 and 150 is at or after 100.
     */
    public final ArrayList getNonRepeatingEventsInRange(final long toTs, final long fromTs) {
        // repeat_interval = 0 keeps only rows that do not repeat; repeating rows are read by
        // getRepeatingEventsUntil.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE start_ts <= ? AND end_ts >= ? AND repeat_interval = 0", 2);
        // toTs binds to the start_ts bound and fromTs to the end_ts bound, matching the order of
        // the two ? in the SQL.
        statement.bindLong(1, toTs);
        statement.bindLong(2, fromTs);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query((RoomDatabase) this.database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int startTsIndex = CursorUtil.getColumnIndexOrThrow(query, "start_ts");
            final int endTsIndex = CursorUtil.getColumnIndexOrThrow(query, "end_ts");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int locationIndex = CursorUtil.getColumnIndexOrThrow(query, "location");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
            final int reminder1MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_minutes");
            final int reminder2MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_minutes");
            final int reminder3MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_minutes");
            final int reminder1TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_type");
            final int reminder2TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_type");
            final int reminder3TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_type");
            final int repeatIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_interval");
            final int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_rule");
            final int repeatLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_limit");
            final int repetitionExceptionsIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_exceptions");
            final int attendeesIndex = CursorUtil.getColumnIndexOrThrow(query, "attendees");
            final int importIdIndex = CursorUtil.getColumnIndexOrThrow(query, "import_id");
            final int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(query, "time_zone");
            final int flagsIndex = CursorUtil.getColumnIndexOrThrow(query, "flags");
            final int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "event_type");
            final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parent_id");
            final int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            final int sourceIndex = CursorUtil.getColumnIndexOrThrow(query, "source");
            final int availabilityIndex = CursorUtil.getColumnIndexOrThrow(query, "availability");
            final int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            // An empty window gives an empty list, not null.
            final ArrayList<Event> list = new ArrayList<Event>(query.getCount());
            while (query.moveToNext()) {
                Long value;
                if (query.isNull(idIndex)) {
                    value = null;
                }
                else {
                    value = query.getLong(idIndex);
                }
                final long startTs = query.getLong(startTsIndex);
                final long endTs = query.getLong(endTsIndex);
                final String title = query.getString(titleIndex);
                final String location = query.getString(locationIndex);
                final String description = query.getString(descriptionIndex);
                final int reminder1Minutes = query.getInt(reminder1MinutesIndex);
                final int reminder2Minutes = query.getInt(reminder2MinutesIndex);
                final int reminder3Minutes = query.getInt(reminder3MinutesIndex);
                final int reminder1Type = query.getInt(reminder1TypeIndex);
                final int reminder2Type = query.getInt(reminder2TypeIndex);
                final int reminder3Type = query.getInt(reminder3TypeIndex);
                final int repeatInterval = query.getInt(repeatIntervalIndex);
                final int repeatRule = query.getInt(repeatRuleIndex);
                final long repeatLimit = query.getLong(repeatLimitIndex);
                final String repetitionExceptionsText = query.getString(repetitionExceptionsIndex);
                final List repetitionExceptions = ((EventConverters)this.converters).parseRepetitionExceptions(repetitionExceptionsText);
                final String attendeesText = query.getString(attendeesIndex);
                final List attendees = ((EventConverters)this.converters).parseAttendees(attendeesText);
                final String importId = query.getString(importIdIndex);
                final String timeZone = query.getString(timeZoneIndex);
                final int flags = query.getInt(flagsIndex);
                final long eventType = query.getLong(eventTypeIndex);
                final long parentId = query.getLong(parentIdIndex);
                final long lastUpdated = query.getLong(lastUpdatedIndex);
                final String source = query.getString(sourceIndex);
                final int availability = query.getInt(availabilityIndex);
                final int color = query.getInt(colorIndex);
                final int type = query.getInt(typeIndex);
                // Each Event is built from the locals read above for the current row only, before
                // the cursor moves on.
                final Event event = new Event(value, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, importId, timeZone, flags, eventType, parentId, lastUpdated, source, availability, color, type);
                list.add(event);
            }
            return list;
        }
        finally {
            // Runs on every exit, including a ClassCastException from the converters cast.
            query.close();
            statement.release();
        }
    }

    /**
     * Loads the row with this id, of any type, or returns null when none has it.
     */
    public final Event getEventById(final long eventId) {
        // One bound argument, the id, at index 1.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ?", 1);
        statement.bindLong(1, eventId);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query((RoomDatabase) this.database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int startTsIndex = CursorUtil.getColumnIndexOrThrow(query, "start_ts");
            final int endTsIndex = CursorUtil.getColumnIndexOrThrow(query, "end_ts");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int locationIndex = CursorUtil.getColumnIndexOrThrow(query, "location");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
            final int reminder1MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_minutes");
            final int reminder2MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_minutes");
            final int reminder3MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_minutes");
            final int reminder1TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_type");
            final int reminder2TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_type");
            final int reminder3TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_type");
            final int repeatIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_interval");
            final int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_rule");
            final int repeatLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_limit");
            final int repetitionExceptionsIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_exceptions");
            final int attendeesIndex = CursorUtil.getColumnIndexOrThrow(query, "attendees");
            final int importIdIndex = CursorUtil.getColumnIndexOrThrow(query, "import_id");
            final int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(query, "time_zone");
            final int flagsIndex = CursorUtil.getColumnIndexOrThrow(query, "flags");
            final int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "event_type");
            final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parent_id");
            final int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            final int sourceIndex = CursorUtil.getColumnIndexOrThrow(query, "source");
            final int availabilityIndex = CursorUtil.getColumnIndexOrThrow(query, "availability");
            final int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            Event event;
            // Only the first row is read; moveToFirst returns false on an empty result, which
            // leads to the null branch.
            if (query.moveToFirst()) {
                Long value;
                if (query.isNull(idIndex)) {
                    value = null;
                }
                else {
                    value = query.getLong(idIndex);
                }
                final long startTs = query.getLong(startTsIndex);
                final long endTs = query.getLong(endTsIndex);
                final String title = query.getString(titleIndex);
                final String location = query.getString(locationIndex);
                final String description = query.getString(descriptionIndex);
                final int reminder1Minutes = query.getInt(reminder1MinutesIndex);
                final int reminder2Minutes = query.getInt(reminder2MinutesIndex);
                final int reminder3Minutes = query.getInt(reminder3MinutesIndex);
                final int reminder1Type = query.getInt(reminder1TypeIndex);
                final int reminder2Type = query.getInt(reminder2TypeIndex);
                final int reminder3Type = query.getInt(reminder3TypeIndex);
                final int repeatInterval = query.getInt(repeatIntervalIndex);
                final int repeatRule = query.getInt(repeatRuleIndex);
                final long repeatLimit = query.getLong(repeatLimitIndex);
                final String repetitionExceptionsText = query.getString(repetitionExceptionsIndex);
                final List repetitionExceptions = ((EventConverters)this.converters).parseRepetitionExceptions(repetitionExceptionsText);
                final String attendeesText = query.getString(attendeesIndex);
                final List attendees = ((EventConverters)this.converters).parseAttendees(attendeesText);
                // The last ten values are read straight into the constructor call, in the same
                // positions as the named locals in the list readers.
                event = new Event(value, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, query.getString(importIdIndex), query.getString(timeZoneIndex), query.getInt(flagsIndex), query.getLong(eventTypeIndex), query.getLong(parentIdIndex), query.getLong(lastUpdatedIndex), query.getString(sourceIndex), query.getInt(availabilityIndex), query.getInt(colorIndex), query.getInt(typeIndex));
            }
            else {
                // No match is reported as null, not as an exception, so callers must check the
                // result.
                event = null;
            }
            return event;
        }
        finally {
            // Runs for both the found and the null case.
            query.close();
            statement.release();
        }
    }

    /**
     * Like getEventById but only rows with type 0; a row with this id and another type gives null,
     * not an exception.
     */
    public final Event getLocalEventById(final long eventId) {
        // The type filter sits in the SQL, so only type-0 rows reach the cursor.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ? AND type = 0", 1);
        statement.bindLong(1, eventId);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query((RoomDatabase) this.database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int startTsIndex = CursorUtil.getColumnIndexOrThrow(query, "start_ts");
            final int endTsIndex = CursorUtil.getColumnIndexOrThrow(query, "end_ts");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int locationIndex = CursorUtil.getColumnIndexOrThrow(query, "location");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
            final int reminder1MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_minutes");
            final int reminder2MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_minutes");
            final int reminder3MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_minutes");
            final int reminder1TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_type");
            final int reminder2TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_type");
            final int reminder3TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_type");
            final int repeatIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_interval");
            final int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_rule");
            final int repeatLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_limit");
            final int repetitionExceptionsIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_exceptions");
            final int attendeesIndex = CursorUtil.getColumnIndexOrThrow(query, "attendees");
            final int importIdIndex = CursorUtil.getColumnIndexOrThrow(query, "import_id");
            final int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(query, "time_zone");
            final int flagsIndex = CursorUtil.getColumnIndexOrThrow(query, "flags");
            final int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "event_type");
            final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parent_id");
            final int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            final int sourceIndex = CursorUtil.getColumnIndexOrThrow(query, "source");
            final int availabilityIndex = CursorUtil.getColumnIndexOrThrow(query, "availability");
            final int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            Event event;
            // At most one row is turned into an Event.
            if (query.moveToFirst()) {
                Long value;
                if (query.isNull(idIndex)) {
                    value = null;
                }
                else {
                    value = query.getLong(idIndex);
                }
                final long startTs = query.getLong(startTsIndex);
                final long endTs = query.getLong(endTsIndex);
                final String title = query.getString(titleIndex);
                final String location = query.getString(locationIndex);
                final String description = query.getString(descriptionIndex);
                final int reminder1Minutes = query.getInt(reminder1MinutesIndex);
                final int reminder2Minutes = query.getInt(reminder2MinutesIndex);
                final int reminder3Minutes = query.getInt(reminder3MinutesIndex);
                final int reminder1Type = query.getInt(reminder1TypeIndex);
                final int reminder2Type = query.getInt(reminder2TypeIndex);
                final int reminder3Type = query.getInt(reminder3TypeIndex);
                final int repeatInterval = query.getInt(repeatIntervalIndex);
                final int repeatRule = query.getInt(repeatRuleIndex);
                final long repeatLimit = query.getLong(repeatLimitIndex);
                final String repetitionExceptionsText = query.getString(repetitionExceptionsIndex);
                final List repetitionExceptions = ((EventConverters)this.converters).parseRepetitionExceptions(repetitionExceptionsText);
                final String attendeesText = query.getString(attendeesIndex);
                final List attendees = ((EventConverters)this.converters).parseAttendees(attendeesText);
                event = new Event(value, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, query.getString(importIdIndex), query.getString(timeZoneIndex), query.getInt(flagsIndex), query.getLong(eventTypeIndex), query.getLong(parentIdIndex), query.getLong(lastUpdatedIndex), query.getString(sourceIndex), query.getInt(availabilityIndex), query.getInt(colorIndex), query.getInt(typeIndex));
            }
            else {
                // Covers both an unknown id and a known id whose type is not 0.
                event = null;
            }
            return event;
        }
        finally {
            query.close();
            statement.release();
        }
    }

    /**
     * Like getEventById but only rows with type 1; a row with this id and another type gives null.
     */
    public final Event getTaskById(final long eventId) {
        // Differs from getLocalEventById only in the type value in the SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ? AND type = 1", 1);
        statement.bindLong(1, eventId);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query((RoomDatabase) this.database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int startTsIndex = CursorUtil.getColumnIndexOrThrow(query, "start_ts");
            final int endTsIndex = CursorUtil.getColumnIndexOrThrow(query, "end_ts");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int locationIndex = CursorUtil.getColumnIndexOrThrow(query, "location");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
            final int reminder1MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_minutes");
            final int reminder2MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_minutes");
            final int reminder3MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_minutes");
            final int reminder1TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_type");
            final int reminder2TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_type");
            final int reminder3TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_type");
            final int repeatIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_interval");
            final int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_rule");
            final int repeatLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_limit");
            final int repetitionExceptionsIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_exceptions");
            final int attendeesIndex = CursorUtil.getColumnIndexOrThrow(query, "attendees");
            final int importIdIndex = CursorUtil.getColumnIndexOrThrow(query, "import_id");
            final int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(query, "time_zone");
            final int flagsIndex = CursorUtil.getColumnIndexOrThrow(query, "flags");
            final int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "event_type");
            final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parent_id");
            final int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            final int sourceIndex = CursorUtil.getColumnIndexOrThrow(query, "source");
            final int availabilityIndex = CursorUtil.getColumnIndexOrThrow(query, "availability");
            final int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            Event event;
            // Only the first matching row is read.
            if (query.moveToFirst()) {
                Long value;
                if (query.isNull(idIndex)) {
                    value = null;
                }
                else {
                    value = query.getLong(idIndex);
                }
                final long startTs = query.getLong(startTsIndex);
                final long endTs = query.getLong(endTsIndex);
                final String title = query.getString(titleIndex);
                final String location = query.getString(locationIndex);
                final String description = query.getString(descriptionIndex);
                final int reminder1Minutes = query.getInt(reminder1MinutesIndex);
                final int reminder2Minutes = query.getInt(reminder2MinutesIndex);
                final int reminder3Minutes = query.getInt(reminder3MinutesIndex);
                final int reminder1Type = query.getInt(reminder1TypeIndex);
                final int reminder2Type = query.getInt(reminder2TypeIndex);
                final int reminder3Type = query.getInt(reminder3TypeIndex);
                final int repeatInterval = query.getInt(repeatIntervalIndex);
                final int repeatRule = query.getInt(repeatRuleIndex);
                final long repeatLimit = query.getLong(repeatLimitIndex);
                final String repetitionExceptionsText = query.getString(repetitionExceptionsIndex);
                final List repetitionExceptions = ((EventConverters)this.converters).parseRepetitionExceptions(repetitionExceptionsText);
                final String attendeesText = query.getString(attendeesIndex);
                final List attendees = ((EventConverters)this.converters).parseAttendees(attendeesText);
                event = new Event(value, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, query.getString(importIdIndex), query.getString(timeZoneIndex), query.getInt(flagsIndex), query.getLong(eventTypeIndex), query.getLong(parentIdIndex), query.getLong(lastUpdatedIndex), query.getString(sourceIndex), query.getInt(availabilityIndex), query.getInt(colorIndex), query.getInt(typeIndex));
            }
            else {
                // Also returned when the id belongs to a row of another type.
                event = null;
            }
            return event;
        }
        finally {
            query.close();
            statement.release();
        }
    }

    /**
     * Returns only the id of the first type-0 row with this import_id, without building an Event.
     */
    public final Long getEventIdByImportId(final String importId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT id FROM events WHERE import_id = ? AND type = 0", 1);
        // importId is bound as text at index 1.
        statement.bindString(1, importId);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query((RoomDatabase) this.database, statement, false, null);
        try {
            // Column 0 is id, the only selected column. null comes back both when no row matches
            // and when the matching row's id is NULL, and the two cases look the same to the
            // caller.
            return query.moveToFirst() && !query.isNull(0) ? Long.valueOf(query.getLong(0)) : null;
        }
        finally {
            query.close();
            statement.release();
        }
    }

    /**
     * Same filter as getEventIdByImportId, type 0 only, but returns the whole first matching row
     * as an Event; with no ORDER BY, SQLite decides which of several rows sharing an import_id
     * comes first.
     */
    public final Event getEventByImportId(final String importId) {
        // Selects every column, unlike the id-only lookup above.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE import_id = ? AND type = 0", 1);
        statement.bindString(1, importId);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query((RoomDatabase) this.database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int startTsIndex = CursorUtil.getColumnIndexOrThrow(query, "start_ts");
            final int endTsIndex = CursorUtil.getColumnIndexOrThrow(query, "end_ts");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int locationIndex = CursorUtil.getColumnIndexOrThrow(query, "location");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
            final int reminder1MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_minutes");
            final int reminder2MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_minutes");
            final int reminder3MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_minutes");
            final int reminder1TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_type");
            final int reminder2TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_type");
            final int reminder3TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_type");
            final int repeatIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_interval");
            final int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_rule");
            final int repeatLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_limit");
            final int repetitionExceptionsIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_exceptions");
            final int attendeesIndex = CursorUtil.getColumnIndexOrThrow(query, "attendees");
            final int importIdIndex = CursorUtil.getColumnIndexOrThrow(query, "import_id");
            final int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(query, "time_zone");
            final int flagsIndex = CursorUtil.getColumnIndexOrThrow(query, "flags");
            final int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "event_type");
            final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parent_id");
            final int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            final int sourceIndex = CursorUtil.getColumnIndexOrThrow(query, "source");
            final int availabilityIndex = CursorUtil.getColumnIndexOrThrow(query, "availability");
            final int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            Event event;
            // Rows after the first are ignored.
            if (query.moveToFirst()) {
                Long value;
                if (query.isNull(idIndex)) {
                    value = null;
                }
                else {
                    value = query.getLong(idIndex);
                }
                final long startTs = query.getLong(startTsIndex);
                final long endTs = query.getLong(endTsIndex);
                final String title = query.getString(titleIndex);
                final String location = query.getString(locationIndex);
                final String description = query.getString(descriptionIndex);
                final int reminder1Minutes = query.getInt(reminder1MinutesIndex);
                final int reminder2Minutes = query.getInt(reminder2MinutesIndex);
                final int reminder3Minutes = query.getInt(reminder3MinutesIndex);
                final int reminder1Type = query.getInt(reminder1TypeIndex);
                final int reminder2Type = query.getInt(reminder2TypeIndex);
                final int reminder3Type = query.getInt(reminder3TypeIndex);
                final int repeatInterval = query.getInt(repeatIntervalIndex);
                final int repeatRule = query.getInt(repeatRuleIndex);
                final long repeatLimit = query.getLong(repeatLimitIndex);
                final String repetitionExceptionsText = query.getString(repetitionExceptionsIndex);
                final List repetitionExceptions = ((EventConverters)this.converters).parseRepetitionExceptions(repetitionExceptionsText);
                final String attendeesText = query.getString(attendeesIndex);
                final List attendees = ((EventConverters)this.converters).parseAttendees(attendeesText);
                event = new Event(value, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, query.getString(importIdIndex), query.getString(timeZoneIndex), query.getInt(flagsIndex), query.getLong(eventTypeIndex), query.getLong(parentIdIndex), query.getLong(lastUpdatedIndex), query.getString(sourceIndex), query.getInt(availabilityIndex), query.getInt(colorIndex), query.getInt(typeIndex));
            }
            else {
                event = null;
            }
            return event;
        }
        finally {
            query.close();
            statement.release();
        }
    }

    /**
     * Returns all type-0 rows whose source equals sourceName; SQLite compares with its default
     * binary collation, so case must match exactly.
     */
    public final ArrayList getEventsBySource(final String sourceName) {
        // Both the source match and the type-0 filter are in the SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE source = ? AND type = 0", 1);
        statement.bindString(1, sourceName);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query((RoomDatabase) this.database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int startTsIndex = CursorUtil.getColumnIndexOrThrow(query, "start_ts");
            final int endTsIndex = CursorUtil.getColumnIndexOrThrow(query, "end_ts");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int locationIndex = CursorUtil.getColumnIndexOrThrow(query, "location");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
            final int reminder1MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_minutes");
            final int reminder2MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_minutes");
            final int reminder3MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_minutes");
            final int reminder1TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_type");
            final int reminder2TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_type");
            final int reminder3TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_type");
            final int repeatIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_interval");
            final int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_rule");
            final int repeatLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_limit");
            final int repetitionExceptionsIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_exceptions");
            final int attendeesIndex = CursorUtil.getColumnIndexOrThrow(query, "attendees");
            final int importIdIndex = CursorUtil.getColumnIndexOrThrow(query, "import_id");
            final int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(query, "time_zone");
            final int flagsIndex = CursorUtil.getColumnIndexOrThrow(query, "flags");
            final int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "event_type");
            final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parent_id");
            final int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            final int sourceIndex = CursorUtil.getColumnIndexOrThrow(query, "source");
            final int availabilityIndex = CursorUtil.getColumnIndexOrThrow(query, "availability");
            final int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            // Presized to the rows that share this source.
            final ArrayList<Event> list = new ArrayList<Event>(query.getCount());
            // Every matching row is read, not only the first as in the import-id lookups.
            while (query.moveToNext()) {
                Long value;
                if (query.isNull(idIndex)) {
                    value = null;
                }
                else {
                    value = query.getLong(idIndex);
                }
                final long startTs = query.getLong(startTsIndex);
                final long endTs = query.getLong(endTsIndex);
                final String title = query.getString(titleIndex);
                final String location = query.getString(locationIndex);
                final String description = query.getString(descriptionIndex);
                final int reminder1Minutes = query.getInt(reminder1MinutesIndex);
                final int reminder2Minutes = query.getInt(reminder2MinutesIndex);
                final int reminder3Minutes = query.getInt(reminder3MinutesIndex);
                final int reminder1Type = query.getInt(reminder1TypeIndex);
                final int reminder2Type = query.getInt(reminder2TypeIndex);
                final int reminder3Type = query.getInt(reminder3TypeIndex);
                final int repeatInterval = query.getInt(repeatIntervalIndex);
                final int repeatRule = query.getInt(repeatRuleIndex);
                final long repeatLimit = query.getLong(repeatLimitIndex);
                final String repetitionExceptionsText = query.getString(repetitionExceptionsIndex);
                final List repetitionExceptions = ((EventConverters)this.converters).parseRepetitionExceptions(repetitionExceptionsText);
                final String attendeesText = query.getString(attendeesIndex);
                final List attendees = ((EventConverters)this.converters).parseAttendees(attendeesText);
                final String importId = query.getString(importIdIndex);
                final String timeZone = query.getString(timeZoneIndex);
                final int flags = query.getInt(flagsIndex);
                final long eventType = query.getLong(eventTypeIndex);
                final long parentId = query.getLong(parentIdIndex);
                final long lastUpdated = query.getLong(lastUpdatedIndex);
                final String source = query.getString(sourceIndex);
                final int availability = query.getInt(availabilityIndex);
                final int color = query.getInt(colorIndex);
                final int type = query.getInt(typeIndex);
                final Event event = new Event(value, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, importId, timeZone, flags, eventType, parentId, lastUpdated, source, availability, color, type);
                list.add(event);
            }
            return list;
        }
        finally {
            query.close();
            statement.release();
        }
    }

    /**
     * Returns rows with an import_id set, of every type, unlike the import-id lookups, which keep
     * type 0 only. A NULL import_id fails the != test in SQL, so such rows are left out too.
     */
    public final ArrayList getImportedEvents() {
        // Zero bound arguments; the filter is written into the SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE import_id != \"\"", 0);
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query((RoomDatabase) this.database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int startTsIndex = CursorUtil.getColumnIndexOrThrow(query, "start_ts");
            final int endTsIndex = CursorUtil.getColumnIndexOrThrow(query, "end_ts");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int locationIndex = CursorUtil.getColumnIndexOrThrow(query, "location");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(query, "description");
            final int reminder1MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_minutes");
            final int reminder2MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_minutes");
            final int reminder3MinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_minutes");
            final int reminder1TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_1_type");
            final int reminder2TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_2_type");
            final int reminder3TypeIndex = CursorUtil.getColumnIndexOrThrow(query, "reminder_3_type");
            final int repeatIntervalIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_interval");
            final int repeatRuleIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_rule");
            final int repeatLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "repeat_limit");
            final int repetitionExceptionsIndex = CursorUtil.getColumnIndexOrThrow(query, "repetition_exceptions");
            final int attendeesIndex = CursorUtil.getColumnIndexOrThrow(query, "attendees");
            final int importIdIndex = CursorUtil.getColumnIndexOrThrow(query, "import_id");
            final int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(query, "time_zone");
            final int flagsIndex = CursorUtil.getColumnIndexOrThrow(query, "flags");
            final int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "event_type");
            final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parent_id");
            final int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(query, "last_updated");
            final int sourceIndex = CursorUtil.getColumnIndexOrThrow(query, "source");
            final int availabilityIndex = CursorUtil.getColumnIndexOrThrow(query, "availability");
            final int colorIndex = CursorUtil.getColumnIndexOrThrow(query, "color");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
            // An empty list comes back when no row matches.
            final ArrayList<Event> list = new ArrayList<Event>(query.getCount());
            while (query.moveToNext()) {
                Long value;
                if (query.isNull(idIndex)) {
                    value = null;
                }
                else {
                    value = query.getLong(idIndex);
                }
                final long startTs = query.getLong(startTsIndex);
                final long endTs = query.getLong(endTsIndex);
                final String title = query.getString(titleIndex);
                final String location = query.getString(locationIndex);
                final String description = query.getString(descriptionIndex);
                final int reminder1Minutes = query.getInt(reminder1MinutesIndex);
                final int reminder2Minutes = query.getInt(reminder2MinutesIndex);
                final int reminder3Minutes = query.getInt(reminder3MinutesIndex);
                final int reminder1Type = query.getInt(reminder1TypeIndex);
                final int reminder2Type = query.getInt(reminder2TypeIndex);
                final int reminder3Type = query.getInt(reminder3TypeIndex);
                final int repeatInterval = query.getInt(repeatIntervalIndex);
                final int repeatRule = query.getInt(repeatRuleIndex);
                final long repeatLimit = query.getLong(repeatLimitIndex);
                final String repetitionExceptionsText = query.getString(repetitionExceptionsIndex);
                final List repetitionExceptions = ((EventConverters)this.converters).parseRepetitionExceptions(repetitionExceptionsText);
                final String attendeesText = query.getString(attendeesIndex);
                final List attendees = ((EventConverters)this.converters).parseAttendees(attendeesText);
                final String importId = query.getString(importIdIndex);
                final String timeZone = query.getString(timeZoneIndex);
                final int flags = query.getInt(flagsIndex);
                final long eventType = query.getLong(eventTypeIndex);
                final long parentId = query.getLong(parentIdIndex);
                final long lastUpdated = query.getLong(lastUpdatedIndex);
                final String source = query.getString(sourceIndex);
                final int availability = query.getInt(availabilityIndex);
                final int color = query.getInt(colorIndex);
                final int type = query.getInt(typeIndex);
                final Event event = new Event(value, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, importId, timeZone, flags, eventType, parentId, lastUpdated, source, availability, color, type);
                list.add(event);
            }
            return list;
        }
        finally {
            query.close();
            statement.release();
        }
    }

    /**
     * Writes importId into the row with this id through the pool built with 4, with importId at
     * index 1 and id at index 2.
     */
    public final void updateImportIdById(final long id, final String importId) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // acquire hands out the pool's statement, or a new one if that statement is in use;
        // release in the outer finally gives it back even when the update throws.
        final SupportSQLiteStatement stmt = ((SharedSQLiteStatement) this.statementPoolG).acquire();
        stmt.bindString(1, importId);
        stmt.bindLong(2, id);
        try {
            ((RoomDatabase) this.database).beginTransaction();
            try {
                // The count of changed rows is dropped; an id that matches no row is not an error.
                stmt.executeUpdateDelete();
                ((RoomDatabase) this.database).setTransactionSuccessful();
            }
            finally {
                ((RoomDatabase) this.database).endTransaction();
            }
        }
        finally {
            ((SharedSQLiteStatement) this.statementPoolG).release(stmt);
        }
    }

    /**
     * Deletes each row whose id is in ids with SQL built for this call, since the number of
     * placeholders follows the list size: [4, 9] gives DELETE FROM events WHERE id IN (?,?).
     */
    public final void deleteByIds(final List ids) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        final StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM events WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        // compileStatement is used instead of a pool because each list size needs different SQL.
        final SupportSQLiteStatement stmt = ((RoomDatabase) this.database).compileStatement(builder.toString());
        int index = 1;
        // Elements must be Long; a null element throws NullPointerException on unboxing before the
        // transaction starts, so no row is deleted.
        for (final Long value : (List<Long>) ids) {
            stmt.bindLong(index, (long) value);
            ++index;
        }
        ((RoomDatabase) this.database).beginTransaction();
        // One DELETE removes all matching rows at once, so either all go or, if it throws, none.
        try {
            stmt.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Runs the pool built with 8 with key bound as text at index 1, in its own transaction.
     */
    public final void deleteByKey(final String key) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // Acquired before the try whose finally releases it.
        final SupportSQLiteStatement stmt = ((SharedSQLiteStatement) this.statementPoolK).acquire();
        stmt.bindString(1, key);
        try {
            ((RoomDatabase) this.database).beginTransaction();
            try {
                // The count of deleted rows is dropped, so a key that matches nothing passes
                // silently.
                stmt.executeUpdateDelete();
                ((RoomDatabase) this.database).setTransactionSuccessful();
            }
            finally {
                ((RoomDatabase) this.database).endTransaction();
            }
        }
        finally {
            ((SharedSQLiteStatement) this.statementPoolK).release(stmt);
        }
    }

    /** Other names of getEventById that callers use. */
    public final Event findById(final long eventId) {
        // Delegates with no type filter.
        return getEventById(eventId);
    }

    /**
     * Delegates to getEventById, so it returns a row of any type for this id, not only type 1 as
     * getTaskById does.
     */
    public final Event findTask(final long eventId) {
        return getEventById(eventId);
    }

    /**
     * Same lookup as getEventById, any type.
     */
    public final Event findEvent(final long eventId) {
        return getEventById(eventId);
    }

    /**
     * Same lookup as getEventById, any type.
     */
    public final Event getEvent(final long eventId) {
        return getEventById(eventId);
    }

    /**
     * Same lookup as getEventById, any type.
     */
    public final Event getEventWithId(final long eventId) {
        return getEventById(eventId);
    }

    /** Repeating events and tasks that start at or before toTs; their occurrences are expanded by the caller. */
    public final ArrayList<Event> getRepeatingEventsUntil(final long toTs) {
        // Only start_ts is bounded: a repeating row that starts early can still have occurrences
        // in any later window. repeat_interval != 0 is the complement of the filter in the
        // non-repeating range queries, so between them each row lands in exactly one of the two.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE start_ts <= ? AND repeat_interval != 0", 1);
        statement.bindLong(1, toTs);
        // readEvents takes over statement and releases it, so it must not be used after this call.
        return readEvents(statement);
    }

    /** Every event and task of the given event types. */
    public final ArrayList<Event> getEventsOfTypes(final List<Long> eventTypes) {
        // No time or repeat filter: each row whose event_type is listed, repeating or not.
        final StringBuilder builder = new StringBuilder("SELECT * FROM events WHERE event_type IN (");
        StringUtil.appendPlaceholders(builder, eventTypes.size());
        builder.append(")");
        // The argument count equals the list size; [2, 5] gives IN (?,?) with 2 bound at 1 and 5
        // at 2.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), eventTypes.size());
        for (int i = 0; i < eventTypes.size(); i++) {
            // get(i) is unboxed to long for bindLong, so a null element throws
            // NullPointerException before the query runs.
            statement.bindLong(i + 1, eventTypes.get(i));
        }
        return readEvents(statement);
    }

    /**
     * The shared reader for the two queries above: runs a bound query, builds one Event per row
     * and returns them in cursor order. It takes ownership of statement and releases it after
     * closing the cursor, whether or not reading succeeds.
     */
    private ArrayList<Event> readEvents(final RoomSQLiteQuery statement) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query((RoomDatabase) this.database, statement, false, null);
        // Cast once and reused for every row.
        final EventConverters converters = (EventConverters) this.converters;
        try {
            final ArrayList<Event> list = new ArrayList<Event>(query.getCount());
            while (query.moveToNext()) {
                // Indices are looked up by name on each row rather than once; a missing column
                // therefore throws only when the first row is read, and an empty result never
                // checks the columns.
                final int id = CursorUtil.getColumnIndexOrThrow(query, "id");
                // Arguments follow Event's positional order, the same as in the other readers;
                // only id keeps a NULL.
                list.add(new Event(query.isNull(id) ? null : query.getLong(id),
                        query.getLong(CursorUtil.getColumnIndexOrThrow(query, "start_ts")),
                        query.getLong(CursorUtil.getColumnIndexOrThrow(query, "end_ts")),
                        query.getString(CursorUtil.getColumnIndexOrThrow(query, "title")),
                        query.getString(CursorUtil.getColumnIndexOrThrow(query, "location")),
                        query.getString(CursorUtil.getColumnIndexOrThrow(query, "description")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "reminder_1_minutes")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "reminder_2_minutes")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "reminder_3_minutes")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "reminder_1_type")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "reminder_2_type")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "reminder_3_type")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "repeat_interval")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "repeat_rule")),
                        query.getLong(CursorUtil.getColumnIndexOrThrow(query, "repeat_limit")),
                        converters.parseRepetitionExceptions(query.getString(CursorUtil.getColumnIndexOrThrow(query, "repetition_exceptions"))),
                        converters.parseAttendees(query.getString(CursorUtil.getColumnIndexOrThrow(query, "attendees"))),
                        query.getString(CursorUtil.getColumnIndexOrThrow(query, "import_id")),
                        query.getString(CursorUtil.getColumnIndexOrThrow(query, "time_zone")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "flags")),
                        query.getLong(CursorUtil.getColumnIndexOrThrow(query, "event_type")),
                        query.getLong(CursorUtil.getColumnIndexOrThrow(query, "parent_id")),
                        query.getLong(CursorUtil.getColumnIndexOrThrow(query, "last_updated")),
                        query.getString(CursorUtil.getColumnIndexOrThrow(query, "source")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "availability")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "color")),
                        query.getInt(CursorUtil.getColumnIndexOrThrow(query, "type"))));
            }
            // An empty result gives an empty list.
            return list;
        }
        finally {
            // The cursor is closed before the query goes back to Room's pool.
            query.close();
            statement.release();
        }
    }

    /**
     * repeatLimit is bound at index 1 and id at index 2 of the pool built with 1; both are boxed
     * to Long, which runPooled requires.
     */
    public final void updateRepeatLimit(final long id, final long repeatLimit) {
        runPooled(this.statementPoolD, repeatLimit, id);
    }

    /**
     * The list is turned into text by converters and bound as a String at index 1, with id at
     * index 2, through the pool built with 2.
     */
    public final void updateRepetitionExceptions(final long id, final List<String> repetitionExceptions) {
        runPooled(this.statementPoolE, ((EventConverters) this.converters).repetitionExceptionsToJson(repetitionExceptions), id);
    }

    /**
     * flags is widened to long before boxing, because runPooled casts every non-String argument to
     * Long and a boxed Integer would throw ClassCastException; flags 5 binds as 5 at index 1 and
     * id at index 2.
     */
    public final void updateFlags(final long id, final int flags) {
        runPooled(this.statementPoolF, (long) flags, id);
    }

    /** Moves the events of one event type to another. */
    public final void moveEventsToType(final long fromType, final long toType) {
        // The target type is bound first and the source type second, the reverse of the parameter
        // order: moveEventsToType(3, 5) binds 5 at index 1 and 3 at index 2.
        runPooled(this.statementPoolH, toType, fromType);
    }

    /** Deletes the single occurrences that were split off the given event. */
    public final void deleteChildren(final long parentId) {
        // parentId is the only argument, at index 1 of the pool built with 6.
        runPooled(this.statementPoolI, parentId);
    }

    public final void deleteByType(final long eventType) {
        // eventType is the only argument, at index 1 of the pool built with 7.
        runPooled(this.statementPoolJ, eventType);
    }

    /**
     * Binds args to positions 1, 2 and so on in order: a String through bindString, anything else
     * cast to Long for bindLong, so a null or an Integer argument throws before the transaction
     * starts. It then runs one update or delete in its own transaction. Example: args (1000L, 7L)
     * bind 1000 at 1 and 7 at 2.
     */
    private void runPooled(final Object pool, final Object... args) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // pool must be one of the SharedSQLiteStatement fields set by the Room constructor.
        final SupportSQLiteStatement stmt = ((SharedSQLiteStatement) pool).acquire();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof String) {
                stmt.bindString(i + 1, (String) args[i]);
            } else {
                // A null argument reaches this branch, since null is not a String, and the
                // unboxing for bindLong throws NullPointerException.
                stmt.bindLong(i + 1, (Long) args[i]);
            }
        }
        try {
            ((RoomDatabase) this.database).beginTransaction();
            try {
                // The affected-row count is dropped, so a write that matches no row is not an
                // error.
                stmt.executeUpdateDelete();
                ((RoomDatabase) this.database).setTransactionSuccessful();
            }
            finally {
                ((RoomDatabase) this.database).endTransaction();
            }
        }
        finally {
            ((SharedSQLiteStatement) pool).release(stmt);
        }
    }

    /**
     * Signal role only. Calls zza on the q60 field before anything else, then hands the caller's
     * bundle and a fresh empty Bundle to the ho0 field's a, and passes that result with
     * ls0.SIGNALS and the ms0 field to c_2.b0; f on that result yields the is0 returned.
     */
    public final is0 getSignals(final Bundle bundle) {
        ((q60) this.statementPoolL).zza();
        final ls0 signals = ls0.SIGNALS;
        // A new Bundle on each call, so nothing put into it carries over to the next call.
        final Bundle extras = new Bundle();
        // The order matters: the bundle must be complete before a reads it, which
        // getRequestSignals ensures by filling it first.
        return c_2.b0(((ho0) this.statementPoolI).a(bundle, extras), signals, (ms0) this.database).f();
    }

    /**
     * Builds the bundle that getSignals receives, then passes the ms0 field's a the REQUEST_PARCEL
     * value, the signals and the yg1 field's zzb result cast to w8.a_2. A t30 holding this, the
     * signals and the same bundle goes to j, and f on that result yields the is0 returned.
     */
    public final is0 getRequestSignals() {
        final Bundle bundle = new Bundle();
        final ch flag = hh.S1;
        // The flag value is cast to Boolean and unboxed, so a null value throws
        // NullPointerException; while it reads false the bundle reaches getSignals empty.
        if ((Boolean) q_2.d.c.a(flag)) {
            // s may be null, and then only the ls entry is added.
            final Bundle extras = ((dr0) this.statementPoolK).s;
            if (extras != null) {
                bundle.putAll(extras);
            }
            // Set after putAll, so it replaces any ls entry copied from s: if s held ls as true,
            // the bundle still ends with ls false.
            bundle.putBoolean("ls", false);
        }
        // The same bundle object goes to getSignals and later to t30, so both see the entries set
        // above.
        final is0 signals = this.getSignals(bundle);
        // zzb is called only after getSignals returns, so the q60 field's zza has already run by
        // then.
        return ((ms0) this.database).a(ls0.REQUEST_PARCEL, signals, (w8.a_2) ((yg1) this.statementPoolG).zzb()).j(new t30(this, signals, bundle, 0)).f();
    }
}
