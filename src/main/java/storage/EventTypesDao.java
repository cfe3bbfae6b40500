/*
 * Reads and writes event_types rows through Room. Inserts go through an INSERT OR REPLACE adapter,
 * and deletes through a shared compiled statement. Every read builds a RoomSQLiteQuery, which
 * query() runs, maps to EventType objects and releases. Writes run in their own transaction,
 * committed only when the statement succeeds.
 */
package storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardatix.calendar.models.EventType;

import java.util.ArrayList;

/** The DAO of the event_types table, in the form Room generates it. */
public final class EventTypesDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<EventType> insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public EventTypesDao(RoomDatabase database) {
        this.database = database;
        // OR REPLACE means a row that clashes on a unique key, such as an existing id, is replaced
        // rather than rejected.
        this.insertAdapter = new EntityInsertionAdapter<EventType>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `event_types` (`id`,`title`,`color`,`caldav_calendar_id`,`caldav_display_name`,`caldav_email`,`type`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EventType type) {
                // A null id is bound as SQL NULL, while a set id is bound as a number, so saving a
                // loaded type targets its row.
                if (type.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, type.getId());
                }
                // bindString rejects null, so title, display name and email must be non-null.
                statement.bindString(2, type.getTitle());
                statement.bindLong(3, type.getColor());
                statement.bindLong(4, type.getCaldavCalendarId());
                statement.bindString(5, type.getCaldavDisplayName());
                statement.bindString(6, type.getCaldavEmail());
                statement.bindLong(7, type.getType());
            }
        };
        // One compiled DELETE is shared; acquire and release hand it out and take it back.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM event_types WHERE id = ?";
            }
        };
    }

    /** Inserts or replaces the type and returns its row id. */
    public long insert(EventType type) {
        database.assertNotSuspendingTransaction();
        // If insertion throws, endTransaction runs without the success mark and the insert rolls
        // back.
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(type);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    public ArrayList<EventType> getAll() {
        // Titles sort with SQLite's default binary collation, so "Zoo" comes before "apple".
        return query(RoomSQLiteQuery.acquire("SELECT * FROM event_types ORDER BY title ASC", 0));
    }

    public EventType findById(long id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM event_types WHERE id = ?", 1);
        statement.bindLong(1, id);
        // No matching row gives null.
        return first(query(statement));
    }

    /**
     * Same query as findById under another name.
     */
    public EventType findEventTypeById(long id) {
        return findById(id);
    }

    public EventType getById(long id) {
        return findById(id);
    }

    public EventType getWithCalendarId(int calendarId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM event_types WHERE caldav_calendar_id = ?", 1);
        statement.bindLong(1, calendarId);
        // If several types share the calendar id, which one comes first is not fixed, because the
        // query has no ORDER BY.
        return first(query(statement));
    }

    /** The id of the type with this title (case-insensitive), or null. */
    public Long getIdWithTitle(String title) {
        // NOCASE folds only ASCII letters, so "work" finds "Work", but accented letters must match
        // in case.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM event_types WHERE title = ? COLLATE NOCASE", 1);
        statement.bindString(1, title);
        EventType type = first(query(statement));
        return type == null ? null : type.getId();
    }

    public void delete(long id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back even when the delete fails.
        try {
            database.beginTransaction();
            try {
                // Deleting an id with no row changes nothing and raises no error.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    private static EventType first(ArrayList<EventType> types) {
        return types.isEmpty() ? null : types.get(0);
    }

    private ArrayList<EventType> query(RoomSQLiteQuery statement) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            ArrayList<EventType> types = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are found by name, so a missing column throws IllegalArgumentException.
                types.add(new EventType(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("color")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("caldav_calendar_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("caldav_display_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("caldav_email")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("type"))));
            }
            return types;
        } finally {
            // Both the cursor and the query are released here, so each statement passed in serves
            // one call only.
            cursor.close();
            statement.release();
        }
    }
}
