/*
 * Supplies the concrete pieces Room needs for CalendarDatabase: an open helper whose schema work
 * goes through SchemaDelegate, an invalidation tracker over the four tables, a table wipe, and one
 * lazily built DAO per getter. init stores the application context before Room's own setup, so
 * appContext is set before the helper's callbacks can run. No converters, auto-migrations or specs
 * are required, so those methods return empty collections.
 */
package com.gardatix.calendar.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.calendar.db.EventDao;
import app.schema.SchemaDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import storage.EventTypesDao;
import storage.TaskDao;

/** The implementation Room instantiates for CalendarDatabase; its schema is SchemaDelegate's branch 1. */
public final class CalendarDatabase_Impl extends CalendarDatabase {
    private volatile EventDao _eventDao;
    private volatile EventTypesDao _eventTypesDao;
    private volatile TaskDao _taskDao;

    @Override
    public void init(DatabaseConfiguration config) {
        appContext = config.context;
        super.init(config);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new SchemaDelegate(this, 1, 1), "76e6032e08bb28edc29f4d8bc6e47d0c");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so only the four real tables are watched and a
        // write to one notifies that table's observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "events", "event_types", "widgets", "tasks");
    }

    @Override
    public void clearAllTables() {
        // Wiping the tables touches the disk, so calling this on the main thread fails.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes run in one transaction: either every table is emptied or, on an
            // exception, none is.
            super.beginTransaction();
            db.execSQL("DELETE FROM `events`");
            db.execSQL("DELETE FROM `event_types`");
            db.execSQL("DELETE FROM `widgets`");
            db.execSQL("DELETE FROM `tasks`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint after the transaction moves the deletions from the write-ahead log
            // into the main file before VACUUM shrinks it. VACUUM runs only outside a transaction,
            // as SQLite requires.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public EventDao eventsDao() {
        // Double-checked locking: once the volatile field is set, callers skip the lock, and the
        // second check under the lock stops two threads from each building an EventDao.
        if (_eventDao == null) {
            synchronized (this) {
                if (_eventDao == null) {
                    _eventDao = new EventDao(this);
                }
            }
        }
        return _eventDao;
    }

    @Override
    public EventTypesDao eventTypeDao() {
        if (_eventTypesDao == null) {
            synchronized (this) {
                if (_eventTypesDao == null) {
                    _eventTypesDao = new EventTypesDao(this);
                }
            }
        }
        return _eventTypesDao;
    }

    @Override
    public TaskDao taskDao() {
        if (_taskDao == null) {
            synchronized (this) {
                if (_taskDao == null) {
                    _taskDao = new TaskDao(this);
                }
            }
        }
        return _taskDao;
    }
}
