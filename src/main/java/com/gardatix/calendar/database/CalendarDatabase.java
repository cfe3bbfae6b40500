/*
 * Declares the Room database with four entity tables and EventConverters applied. It also declares
 * the getters for the event, event-type and task DAOs, which CalendarDatabase_Impl fills in. The
 * statics let other code share the single built instance and the context it was built from.
 */
package com.gardatix.calendar.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;

import app.calendar.db.EventDao;
import app.events.EventConverters;

import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.models.Task;
import com.gardatix.calendar.models.Widget;

import storage.EventTypesDao;
import storage.TaskDao;

/** The calendar database Events.db; AppUtils.getDatabase builds the one instance. */
@Database(entities = {Event.class, EventType.class, Widget.class, Task.class}, version = 1)
@TypeConverters(EventConverters.class)
public abstract class CalendarDatabase extends RoomDatabase {
    // Volatile, so an instance written on one thread is visible to readers on other threads.
    public static volatile CalendarDatabase instance;

    /** The application context the database was built with (for the seeding callback). */
    public static volatile Context appContext;

    /** The schema is still at its first version, so there is nothing to migrate yet. */
    public static final Migration[] migrations = new Migration[0];

    public abstract EventDao eventsDao();

    public abstract EventTypesDao eventTypeDao();

    public abstract TaskDao taskDao();
}
