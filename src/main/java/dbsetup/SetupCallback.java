/*
 * Room calls onOpen every time the database opens, and only kind 1 acts on it. It counts the rows
 * in event_types and, if there are none, runs SetupTask with kind 2 on a new single-thread
 * executor. The check repeats on every open, so seeding runs again whenever the table is found
 * empty.
 */
package dbsetup;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.gardatix.calendar.database.CalendarDatabase;

import java.util.concurrent.Executors;

import startup.SetupTask;

/** The open callback of a Room database; kind 1, the calendar database, seeds the "regular event" type. */
public final class SetupCallback extends RoomDatabase.Callback {
    public final int kind;

    public SetupCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        if (kind != 1) {
            return;
        }
        boolean empty;
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM event_types")) {
            // If the count row can't be read, empty stays false and nothing is seeded.
            empty = cursor.moveToFirst() && cursor.getLong(0) == 0;
        }
        // SetupTask writes through the DAO, which needs the database open, so it runs after this.
        if (empty) {
            Executors.newSingleThreadExecutor().execute(new SetupTask(CalendarDatabase.appContext, 2));
        }
    }
}
