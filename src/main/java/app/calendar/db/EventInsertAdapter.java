/*
 * Binds every field of an Event to the 27 placeholders in column order and lets Room run the
 * replacing insert. Repetition exceptions and attendees become strings through the DAO's
 * EventConverters. Adding a column needs a new name, a placeholder and a bind at the matching
 * index.
 */
package app.calendar.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.events.EventConverters;

import com.gardatix.calendar.models.Event;

/** Writes an Event into the events table, replacing the row of the same id. */
public final class EventInsertAdapter extends EntityInsertionAdapter<Event> {
    private final EventDao dao;

    public EventInsertAdapter(EventDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        // OR REPLACE means a row that clashes on a key is deleted and the new row inserted, so
        // saving an existing id overwrites that row whole.
        return "INSERT OR REPLACE INTO `events` (`id`,`start_ts`,`end_ts`,`title`,`location`,`description`,`reminder_1_minutes`,`reminder_2_minutes`,`reminder_3_minutes`,`reminder_1_type`,`reminder_2_type`,`reminder_3_type`,`repeat_interval`,`repeat_rule`,`repeat_limit`,`repetition_exceptions`,`attendees`,`import_id`,`time_zone`,`flags`,`event_type`,`parent_id`,`last_updated`,`source`,`availability`,`color`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Event event) {
        // dao.converters is cast on every bind and must be an EventConverters.
        EventConverters converters = (EventConverters) dao.converters;
        // A missing id is bound as NULL, and a NULL never equals a stored key, so the id alone
        // cannot make it replace an existing row.
        if (event.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, event.getId());
        }
        // Indexes are 1-based and follow the column list; for example, index 2 is start_ts.
        statement.bindLong(2, event.getStartTS());
        statement.bindLong(3, event.getEndTS());
        statement.bindString(4, event.getTitle());
        statement.bindString(5, event.getLocation());
        statement.bindString(6, event.getDescription());
        statement.bindLong(7, event.getReminder1Minutes());
        statement.bindLong(8, event.getReminder2Minutes());
        statement.bindLong(9, event.getReminder3Minutes());
        statement.bindLong(10, event.getReminder1Type());
        statement.bindLong(11, event.getReminder2Type());
        statement.bindLong(12, event.getReminder3Type());
        statement.bindLong(13, event.getRepeatInterval());
        statement.bindLong(14, event.getRepeatRule());
        statement.bindLong(15, event.getRepeatLimit());
        // Repetition exceptions and attendees are stored as the strings the converters produce.
        statement.bindString(16, converters.repetitionExceptionsToJson(event.getRepetitionExceptions()));
        statement.bindString(17, converters.attendeesToJson(event.getAttendees()));
        // Apart from the id, every value is bound as given, with no null branch.
        statement.bindString(18, event.getImportId());
        statement.bindString(19, event.getTimeZone());
        statement.bindLong(20, event.getFlags());
        statement.bindLong(21, event.getEventType());
        statement.bindLong(22, event.getParentId());
        statement.bindLong(23, event.getLastUpdated());
        statement.bindString(24, event.getSource());
        statement.bindLong(25, event.getAvailability());
        statement.bindLong(26, event.getColor());
        statement.bindLong(27, event.getType());
    }
}
