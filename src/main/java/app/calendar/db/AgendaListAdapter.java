/*
 * Each instance wraps one of nine fixed statements chosen by code. SharedSQLiteStatement reuses
 * the compiled statement across calls, and callers bind the ? parameters in the order they appear.
 */
package app.calendar.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The pooled update and delete statements of the events DAO, one per code. */
public final class AgendaListAdapter extends SharedSQLiteStatement {
    private final int code;

    public AgendaListAdapter(RoomDatabase database, int code) {
        super(database);
        this.code = code;
    }

    @Override
    protected String createQuery() {
        // Any code other than 0 to 7 selects the delete by description.
        switch (code) {
            case 0:
                // The only statement here that matches rows by import_id instead of id.
                return "UPDATE events SET reminder_1_minutes = ?, reminder_2_minutes = ?, reminder_3_minutes = ? WHERE import_id = ?";
            case 1:
                return "UPDATE events SET repeat_limit = ? WHERE id = ?";
            case 2:
                return "UPDATE events SET repetition_exceptions = ? WHERE id = ?";
            case 3:
                return "UPDATE events SET flags = ? WHERE id = ?";
            case 4:
                return "UPDATE events SET import_id = ? WHERE id = ?";
            case 5:
                // The first parameter is the new type and the second the old one; every event of
                // the old type moves.
                return "UPDATE events SET event_type = ? WHERE event_type = ?";
            case 6:
                return "DELETE FROM events WHERE parent_id = ?";
            case 7:
                return "DELETE FROM events WHERE event_type = ?";
            default:
                return "DELETE FROM events WHERE description = ?";
        }
    }
}
