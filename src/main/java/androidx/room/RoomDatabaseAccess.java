/*
 * Sits in the androidx.room package because Java lets code in the same package reach protected
 * members. It turns RoomDatabase's open-helper hooks into static calls that code in other packages
 * can use: installing the opened database, starting its invalidation tracker and reading its
 * callback list.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Reaches the protected RoomDatabase members that a generated open-helper delegate uses
 * (app.schema.SchemaDelegate is such a delegate, outside its database class).
 */
public final class RoomDatabaseAccess {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private RoomDatabaseAccess() {}

    public static void setDatabase(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static void initInvalidationTracker(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }

    public static List<? extends RoomDatabase.Callback> callbacks(RoomDatabase database) {
        return database.mCallbacks;
    }
}
