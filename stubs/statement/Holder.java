package statement;

import androidx.room.RoomDatabase;

/** Stand-in for Room's SharedSQLiteStatement internals: its database and query (both hidden there). */
public abstract class Holder {
    public final RoomDatabase database;

    public Holder(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();
}
