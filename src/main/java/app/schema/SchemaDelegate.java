/*
 * Sets up, checks and opens the tables of one of three databases for Room's open helper, selected
 * by the integer given at construction: 0 builds the work-scheduling schema, 1 the calendar
 * schema, and every other value the contacts schema. For a new file the helper calls
 * createAllTables and then onCreate. For an upgrade it calls onPreMigrate, then the migrations,
 * then onValidateSchema and onPostMigrate. It calls dropAllTables for a destructive reset and
 * onOpen once the connection is usable. Every hook switches on the same databaseId, so a table
 * change in one schema has to be made in the matching branch of createAllTables, dropAllTables and
 * onValidateSchema together.
 */
package app.schema;

import androidx.work.impl.WorkDatabase_Impl;

import com.gardatix.calendar.database.CalendarDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseAccess;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;


/**
 * Creates, drops, opens and validates the tables of the work, calendar or contacts
 * database, chosen by {@code databaseId} (0, 1, anything else).
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Chooses the schema every hook works on. Only 0 and 1 have their own branches; any other int,
     * negative ones included, falls to the contacts branch. The field is final, so all hooks of
     * one delegate agree for its whole life.
     */
    public final int databaseId;

    /**
     * The Room database that the hooks reach through RoomDatabaseAccess for its connection,
     * invalidation tracker and callback list. For databaseId 0 it must be a WorkDatabase_Impl and
     * for 1 a CalendarDatabase_Impl, or the casts in onOpen, onCreate and dropAllTables throw
     * ClassCastException.
     */
    public final RoomDatabase database;

    /**
     * Stores both values without any check. The version goes to the superclass constructor and is
     * not read anywhere else in this class.
     */
    public SchemaDelegate(RoomDatabase database, int version, int databaseId) {
        super(version);
        this.databaseId = databaseId;
        this.database = database;
    }

    /**
     * Runs only the CREATE statements of the chosen schema. Each statement is guarded by IF NOT
     * EXISTS, so a second run over tables that already exist does not fail. The last step writes
     * the identity hash with INSERT OR REPLACE on a fixed id, so repeated runs leave exactly one
     * hash row.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (this.databaseId) {
            case 0:
                // Dependency references WorkSpec before WorkSpec exists. SQLite accepts a foreign
                // key to a table that is not created yet, so this order works. Both cascades
                // delete or rekey a dependency row when either referenced WorkSpec row is deleted
                // or has its id changed, but only while foreign keys are switched on, which onOpen
                // does for this schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The composite primary key serves lookups that start with work_spec_id, so each
                // foreign-key column also gets its own plain index. onValidateSchema expects both
                // indexes by these exact names.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // id is the TEXT key that every other table in this schema points to. Only
                // input_merger_class_name, required_network_type and content_uri_triggers may be
                // NULL, and onValidateSchema mirrors exactly these three with notNull false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Both WorkSpec indexes are non-unique. Renaming either here without changing the
                // expected set in onValidateSchema makes validation fail for WorkSpec.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The primary key is the pair (tag, work_spec_id). One tag can sit on many work
                // specs and one work spec can carry many tags, but each pair is stored once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // work_spec_id alone is the key here, so each work spec has at most one system_id
                // row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Same shape as WorkTag: one name can cover several work specs, and each (name,
                // work_spec_id) pair appears once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // One progress blob per work spec, removed by the cascade when its WorkSpec row is
                // deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference stands alone with no foreign key. long_value may be NULL, and
                // onValidateSchema expects it that way.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // The same room_master_table statement is repeated in all three branches, so every
                // schema carries its own hash row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is the fixed key of the single hash row. Room reads this string back
                // as an opaque value and compares it with the hash it expects when opening the
                // file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            case 1:
                // id is INTEGER PRIMARY KEY AUTOINCREMENT but is not declared NOT NULL, which is
                // why onValidateSchema expects notNull false for it. With AUTOINCREMENT, SQLite
                // never reuses the id of a deleted row. Every other column is NOT NULL, so writers
                // must store empty text or zero rather than null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `start_ts` INTEGER NOT NULL, `end_ts` INTEGER NOT NULL, `title` TEXT NOT NULL, `location` TEXT NOT NULL, `description` TEXT NOT NULL, `reminder_1_minutes` INTEGER NOT NULL, `reminder_2_minutes` INTEGER NOT NULL, `reminder_3_minutes` INTEGER NOT NULL, `reminder_1_type` INTEGER NOT NULL, `reminder_2_type` INTEGER NOT NULL, `reminder_3_type` INTEGER NOT NULL, `repeat_interval` INTEGER NOT NULL, `repeat_rule` INTEGER NOT NULL, `repeat_limit` INTEGER NOT NULL, `repetition_exceptions` TEXT NOT NULL, `attendees` TEXT NOT NULL, `import_id` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `flags` INTEGER NOT NULL, `event_type` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `source` TEXT NOT NULL, `availability` INTEGER NOT NULL, `color` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
                // This unique index on id comes in addition to the primary key. onValidateSchema
                // expects it as a unique ASC index, so dropping it here makes the events check
                // fail.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_id` ON `events` (`id`)");
                // Same id pattern as events: AUTOINCREMENT key, all other columns NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `color` INTEGER NOT NULL, `caldav_calendar_id` INTEGER NOT NULL, `caldav_display_name` TEXT NOT NULL, `caldav_email` TEXT NOT NULL, `type` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_event_types_id` ON `event_types` (`id`)");
                // caldav_calendar_id is not unique: every local type has calendar id 0.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_event_types_caldav_calendar_id` ON `event_types` (`caldav_calendar_id`)");
                // widget_id, not id, carries the uniqueness that matters: a second row with the
                // same widget_id violates the index created next.
                db.execSQL("CREATE TABLE IF NOT EXISTS `widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `widget_id` INTEGER NOT NULL, `period` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widgets_widget_id` ON `widgets` (`widget_id`)");
                // task_id and start_ts are both required. Uniqueness is enforced only by the index
                // that follows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `task_id` INTEGER NOT NULL, `start_ts` INTEGER NOT NULL, `flags` INTEGER NOT NULL)");
                // The unique index covers the pair (id, task_id) in that order. onValidateSchema
                // expects the same two columns, both ASC.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tasks_id_task_id` ON `tasks` (`id`, `task_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Hash row for the calendar schema, written the same way as for the work schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76e6032e08bb28edc29f4d8bc6e47d0c')");
                break;
            default:
                // Only photo and ringtone may be NULL. Every other column is NOT NULL, so writers
                // must store empty strings for missing text rather than null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prefix` TEXT NOT NULL, `first_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `surname` TEXT NOT NULL, `suffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `photo` BLOB, `photo_uri` TEXT NOT NULL, `phone_numbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `events` TEXT NOT NULL, `starred` INTEGER NOT NULL, `addresses` TEXT NOT NULL, `notes` TEXT NOT NULL, `groups` TEXT NOT NULL, `company` TEXT NOT NULL, `job_position` TEXT NOT NULL, `websites` TEXT NOT NULL, `ims` TEXT NOT NULL, `ringtone` TEXT)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_id` ON `contacts` (`id`)");
                // Every table name is backtick-quoted. That matters here because groups is also an
                // SQLite keyword.
                db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_id` ON `groups` (`id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Hash row for the contacts schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a37ad6b27306d974626c808d21c72186')");
                break;
        }
    }

    /**
     * Hands the opened connection to the Room database, then starts its invalidation tracker, then
     * calls onOpen on each registered callback. setDatabase comes first so that the tracker and
     * the callbacks both run against a database that already holds this connection.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        int i = this.databaseId;
        RoomDatabase roomDatabase = this.database;
        switch (i) {
            case 0:
                // Throws ClassCastException if the stored database is not the work implementation.
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) roomDatabase;
                RoomDatabaseAccess.setDatabase(workDatabase_Impl, db);
                db.execSQL("PRAGMA foreign_keys = ON");
                RoomDatabaseAccess.initInvalidationTracker((WorkDatabase_Impl) roomDatabase, db);
                // A null list means no callbacks are registered, and nothing further runs. The
                // loop reads the size once but fetches each element through callbacks() again, so
                // the list must keep its length while the loop runs, or get() can go out of range.
                List<? extends RoomDatabase.Callback> list = RoomDatabaseAccess.callbacks((WorkDatabase_Impl) roomDatabase);
                if (list != null) {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((RoomDatabase.Callback) RoomDatabaseAccess.callbacks((WorkDatabase_Impl) roomDatabase).get(i3)).onOpen(db);
                    }
                    break;
                }
                break;
            case 1:
                RoomDatabaseAccess.setDatabase((CalendarDatabase_Impl) roomDatabase, db);
                RoomDatabaseAccess.initInvalidationTracker((CalendarDatabase_Impl) roomDatabase, db);
                List<? extends RoomDatabase.Callback> list2 = RoomDatabaseAccess.callbacks((CalendarDatabase_Impl) roomDatabase);
                if (list2 != null) {
                    // Iterates the callbacks directly. A null list skips the loop entirely.
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                    break;
                }
                break;
            default:
                // No cast here, so any RoomDatabase works for the contacts branch.
                RoomDatabaseAccess.setDatabase(roomDatabase, db);
                RoomDatabaseAccess.initInvalidationTracker(roomDatabase, db);
                List<? extends RoomDatabase.Callback> list3 = RoomDatabaseAccess.callbacks(roomDatabase);
                if (list3 != null) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((RoomDatabase.Callback) it2.next()).onOpen(db);
                    }
                    break;
                }
                break;
        }
    }


    /**
     * Nothing runs after migration for any of the three schemas.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Runs after createAllTables on a newly created file. It walks the callback list and calls
     * only getClass() on each entry, which throws NullPointerException for a null entry but
     * invokes no callback method.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        int i = this.databaseId;
        RoomDatabase roomDatabase = this.database;
        switch (i) {
            case 0:
                // Same element-by-index pattern as the work branch of onOpen: the size is read
                // once and each entry is fetched again through callbacks().
                List<? extends RoomDatabase.Callback> list = RoomDatabaseAccess.callbacks((WorkDatabase_Impl) roomDatabase);
                if (list != null) {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((RoomDatabase.Callback) RoomDatabaseAccess.callbacks((WorkDatabase_Impl) roomDatabase).get(i3)).getClass();
                    }
                    break;
                }
                break;
            case 1:
                // Null list means no callbacks, and the branch ends without touching any entry.
                List<? extends RoomDatabase.Callback> list2 = RoomDatabaseAccess.callbacks((CalendarDatabase_Impl) roomDatabase);
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                    break;
                }
                break;
            default:
                // Uncast database, as in the default branch of onOpen.
                List<? extends RoomDatabase.Callback> list3 = RoomDatabaseAccess.callbacks(roomDatabase);
                if (list3 != null) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((RoomDatabase.Callback) it2.next()).getClass();
                    }
                    break;
                }
                break;
        }
    }

    /**
     * Drops only the data tables of the chosen schema and leaves room_master_table in place.
     * SQLite removes a table's indexes together with the table, so no DROP INDEX is needed. IF
     * EXISTS lets this run on a file where some tables were never created. The callback list is
     * then walked with getClass() only, as in onCreate.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        int i = this.databaseId;
        RoomDatabase roomDatabase = this.database;
        switch (i) {
            case 0:
                // Dependency is dropped ahead of WorkSpec, the table it references.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");

                // Same indexed walk over the callbacks as in onCreate. No callback method is
                // called.
                List<? extends RoomDatabase.Callback> list = RoomDatabaseAccess.callbacks((WorkDatabase_Impl) roomDatabase);
                if (list != null) {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((RoomDatabase.Callback) RoomDatabaseAccess.callbacks((WorkDatabase_Impl) roomDatabase).get(i3)).getClass();
                    }
                    break;
                }
                break;
            case 1:
                // The four calendar tables; their unique and plain indexes go with them.
                db.execSQL("DROP TABLE IF EXISTS `events`");
                db.execSQL("DROP TABLE IF EXISTS `event_types`");
                db.execSQL("DROP TABLE IF EXISTS `widgets`");
                db.execSQL("DROP TABLE IF EXISTS `tasks`");
                List<? extends RoomDatabase.Callback> list2 = RoomDatabaseAccess.callbacks((CalendarDatabase_Impl) roomDatabase);
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                    break;
                }
                break;
            default:
                // Both contacts tables; their id indexes go with them.
                db.execSQL("DROP TABLE IF EXISTS `contacts`");
                db.execSQL("DROP TABLE IF EXISTS `groups`");
                List<? extends RoomDatabase.Callback> list3 = RoomDatabaseAccess.callbacks(roomDatabase);
                if (list3 != null) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((RoomDatabase.Callback) it2.next()).getClass();
                    }
                    break;
                }
                break;
        }
    }

    /**
     * Before any migration runs, removes the triggers Room keeps for syncing FTS tables. Every
     * branch makes the same call, so the result does not depend on databaseId. createAllTables
     * creates no FTS table in any branch.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        switch (this.databaseId) {
            case 0:
                DBUtil.dropFtsSyncTriggers(db);
                break;
            case 1:
                DBUtil.dropFtsSyncTriggers(db);
                break;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                break;
        }
    }

    /** Compares each expected table with the one found in the database and reports the first mismatch. */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Tables are checked in a fixed order, each check nested inside the success of the one
        // before. Example for databaseId 0: if Dependency matches but WorkSpec lacks
        // index_WorkSpec_period_start_time, the result is false with the WorkSpec message, and
        // WorkTag and the later tables are never read.
        switch (this.databaseId) {
            case 0:
                // Column arguments are name, declared type, notNull, primary-key position, default
                // value and a final 1 shared by every column. Positions 1 and 2 give the order
                // inside PRIMARY KEY(work_spec_id, prerequisite_id); 0 means the column is not in
                // the key. Defaults are null because the CREATE statements declare no DEFAULT.
                HashMap hashMap = new HashMap(2);
                hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                // One ForeignKey per referencing column, each pointing at WorkSpec.id with CASCADE
                // for both actions, as in the CREATE statement.
                HashSet hashSet = new HashSet(2);
                hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                // The three-argument Index form, used throughout the work branch, takes name,
                // unique flag and columns. Both indexes here are non-unique.
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                hashSet2.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                TableInfo expectedDependency = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
                // TableInfo.read inspects the live file, so this is what is actually on disk, not
                // what createAllTables would write.
                TableInfo foundDependency = TableInfo.read(db, "Dependency");
                if (expectedDependency.equals(foundDependency)) {
                    // The initial capacity of 25 equals the WorkSpec column count. It only sizes
                    // the map and does not limit it.
                    HashMap hashMap2 = new HashMap(25);
                    // The TEXT id is the sole primary-key column, so its position is 1 and every
                    // other WorkSpec column has 0.
                    hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                    hashMap2.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                    hashMap2.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                    // One of the three nullable WorkSpec columns, with notNull false to match the
                    // CREATE statement.
                    hashMap2.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                    hashMap2.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                    hashMap2.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                    hashMap2.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                    hashMap2.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                    hashMap2.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                    hashMap2.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                    hashMap2.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                    hashMap2.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                    hashMap2.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                    hashMap2.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                    hashMap2.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                    hashMap2.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                    hashMap2.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                    hashMap2.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                    hashMap2.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                    hashMap2.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                    hashMap2.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                    hashMap2.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                    hashMap2.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                    hashMap2.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                    hashMap2.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                    // WorkSpec is the parent of the foreign keys in this schema and declares none
                    // itself, so the expected set is empty.
                    HashSet hashSet3 = new HashSet(0);
                    HashSet hashSet4 = new HashSet(2);
                    hashSet4.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                    hashSet4.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                    TableInfo expectedWorkSpec = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
                    TableInfo foundWorkSpec = TableInfo.read(db, "WorkSpec");
                    if (expectedWorkSpec.equals(foundWorkSpec)) {
                        HashMap hashMap3 = new HashMap(2);
                        // Positions 1 and 2 follow PRIMARY KEY(tag, work_spec_id). Swapping them
                        // would no longer match the table on disk.
                        hashMap3.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                        hashMap3.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                        HashSet hashSet5 = new HashSet(1);
                        hashSet5.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                        HashSet hashSet6 = new HashSet(1);
                        hashSet6.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                        TableInfo expectedWorkTag = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
                        TableInfo foundWorkTag = TableInfo.read(db, "WorkTag");
                        if (expectedWorkTag.equals(foundWorkTag)) {
                            // SystemIdInfo has a single-column key, so work_spec_id takes position
                            // 1 and system_id 0.
                            HashMap hashMap4 = new HashMap(2);
                            hashMap4.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                            hashMap4.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                            HashSet hashSet7 = new HashSet(1);
                            hashSet7.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                            // An empty index set, since createAllTables creates no index for
                            // SystemIdInfo.
                            TableInfo expectedSystemIdInfo = new TableInfo("SystemIdInfo", hashMap4, hashSet7, new HashSet(0));
                            TableInfo foundSystemIdInfo = TableInfo.read(db, "SystemIdInfo");
                            if (expectedSystemIdInfo.equals(foundSystemIdInfo)) {
                                HashMap hashMap5 = new HashMap(2);
                                // Same key layout as WorkTag, with name in the first position.
                                hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                                hashMap5.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                                HashSet hashSet8 = new HashSet(1);
                                hashSet8.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                HashSet hashSet9 = new HashSet(1);
                                hashSet9.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                                TableInfo expectedWorkName = new TableInfo("WorkName", hashMap5, hashSet8, hashSet9);
                                TableInfo foundWorkName = TableInfo.read(db, "WorkName");
                                if (expectedWorkName.equals(foundWorkName)) {
                                    HashMap hashMap6 = new HashMap(2);
                                    // work_spec_id is the whole key, so each work spec has at most
                                    // one progress row.
                                    hashMap6.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                                    hashMap6.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                                    HashSet hashSet10 = new HashSet(1);
                                    hashSet10.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                    // No index is expected for WorkProgress, matching
                                    // createAllTables.
                                    TableInfo expectedWorkProgress = new TableInfo("WorkProgress", hashMap6, hashSet10, new HashSet(0));
                                    TableInfo foundWorkProgress = TableInfo.read(db, "WorkProgress");
                                    if (expectedWorkProgress.equals(foundWorkProgress)) {
                                        HashMap hashMap7 = new HashMap(2);
                                        hashMap7.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                                        // long_value is the one nullable column here, so notNull
                                        // is false.
                                        hashMap7.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                                        // Preference has neither foreign keys nor indexes, so both
                                        // expected sets are empty.
                                        TableInfo expectedPreference = new TableInfo("Preference", hashMap7, new HashSet(0), new HashSet(0));
                                        TableInfo foundPreference = TableInfo.read(db, "Preference");
                                        if (expectedPreference.equals(foundPreference)) {
                                            // Only reached when all seven work tables matched. The
                                            // null message goes with the success flag.
                                            return new RoomOpenHelper.ValidationResult(true, null);
                                        }
                                        // Each failure message gives the table name, the entity
                                        // class in parentheses, and both TableInfo dumps via
                                        // String.valueOf, so a null found value prints as "null"
                                        // instead of throwing.
                                        return new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + String.valueOf(expectedPreference) +
                                                "\n Found:\n" + String.valueOf(foundPreference));
                                    }
                                    return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + String.valueOf(expectedWorkProgress) +
                                            "\n Found:\n" + String.valueOf(foundWorkProgress));
                                }
                                return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + String.valueOf(expectedWorkName) +
                                        "\n Found:\n" + String.valueOf(foundWorkName));
                            }
                            return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + String.valueOf(expectedSystemIdInfo) +
                                    "\n Found:\n" + String.valueOf(foundSystemIdInfo));
                        }
                        return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + String.valueOf(expectedWorkTag) +
                                "\n Found:\n" + String.valueOf(foundWorkTag));
                    }
                    return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + String.valueOf(expectedWorkSpec) +
                            "\n Found:\n" + String.valueOf(foundWorkSpec));
                }
                return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + String.valueOf(expectedDependency) +
                        "\n Found:\n" + String.valueOf(foundDependency));
            case 1:
                // The capacity of 27 equals the events column count.
                HashMap hashMap8 = new HashMap(27);
                // notNull is false because the AUTOINCREMENT key is not declared NOT NULL, and
                // SQLite reports it that way.
                hashMap8.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap8.put("start_ts", new TableInfo.Column("start_ts", "INTEGER", true, 0, null, 1));
                hashMap8.put("end_ts", new TableInfo.Column("end_ts", "INTEGER", true, 0, null, 1));
                hashMap8.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap8.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
                hashMap8.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                hashMap8.put("reminder_1_minutes", new TableInfo.Column("reminder_1_minutes", "INTEGER", true, 0, null, 1));
                hashMap8.put("reminder_2_minutes", new TableInfo.Column("reminder_2_minutes", "INTEGER", true, 0, null, 1));
                hashMap8.put("reminder_3_minutes", new TableInfo.Column("reminder_3_minutes", "INTEGER", true, 0, null, 1));
                hashMap8.put("reminder_1_type", new TableInfo.Column("reminder_1_type", "INTEGER", true, 0, null, 1));
                hashMap8.put("reminder_2_type", new TableInfo.Column("reminder_2_type", "INTEGER", true, 0, null, 1));
                hashMap8.put("reminder_3_type", new TableInfo.Column("reminder_3_type", "INTEGER", true, 0, null, 1));
                hashMap8.put("repeat_interval", new TableInfo.Column("repeat_interval", "INTEGER", true, 0, null, 1));
                hashMap8.put("repeat_rule", new TableInfo.Column("repeat_rule", "INTEGER", true, 0, null, 1));
                hashMap8.put("repeat_limit", new TableInfo.Column("repeat_limit", "INTEGER", true, 0, null, 1));
                hashMap8.put("repetition_exceptions", new TableInfo.Column("repetition_exceptions", "TEXT", true, 0, null, 1));
                hashMap8.put("attendees", new TableInfo.Column("attendees", "TEXT", true, 0, null, 1));
                hashMap8.put("import_id", new TableInfo.Column("import_id", "TEXT", true, 0, null, 1));
                hashMap8.put("time_zone", new TableInfo.Column("time_zone", "TEXT", true, 0, null, 1));
                hashMap8.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, 1));
                hashMap8.put("event_type", new TableInfo.Column("event_type", "INTEGER", true, 0, null, 1));
                hashMap8.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
                hashMap8.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1));
                hashMap8.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                hashMap8.put("availability", new TableInfo.Column("availability", "INTEGER", true, 0, null, 1));
                hashMap8.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
                hashMap8.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                HashSet hashSet11 = new HashSet(1);
                // The four-argument Index form also gives a sort order per column. Here one ASC
                // goes with the single id column, and the unique flag is true.
                hashSet11.add(new TableInfo.Index("index_events_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                TableInfo expectedEvents = new TableInfo("events", hashMap8, new HashSet(0), hashSet11);
                TableInfo foundEvents = TableInfo.read(db, "events");
                if (expectedEvents.equals(foundEvents)) {
                    // Seven columns, the same count as the event_types CREATE statement.
                    HashMap hashMap9 = new HashMap(7);
                    hashMap9.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                    hashMap9.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                    hashMap9.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
                    hashMap9.put("caldav_calendar_id", new TableInfo.Column("caldav_calendar_id", "INTEGER", true, 0, null, 1));
                    hashMap9.put("caldav_display_name", new TableInfo.Column("caldav_display_name", "TEXT", true, 0, null, 1));
                    hashMap9.put("caldav_email", new TableInfo.Column("caldav_email", "TEXT", true, 0, null, 1));
                    hashMap9.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                    HashSet hashSet13 = new HashSet(2);
                    hashSet13.add(new TableInfo.Index("index_event_types_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                    // Only the id index is unique, matching the CREATE statements in a().
                    hashSet13.add(new TableInfo.Index("index_event_types_caldav_calendar_id", false, Arrays.asList("caldav_calendar_id"), Arrays.asList("ASC")));
                    TableInfo expectedEventTypes = new TableInfo("event_types", hashMap9, new HashSet(0), hashSet13);
                    TableInfo foundEventTypes = TableInfo.read(db, "event_types");
                    if (expectedEventTypes.equals(foundEventTypes)) {
                        // widgets: the AUTOINCREMENT id plus two required integers.
                        HashMap hashMap10 = new HashMap(3);
                        hashMap10.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                        hashMap10.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 0, null, 1));
                        hashMap10.put("period", new TableInfo.Column("period", "INTEGER", true, 0, null, 1));
                        HashSet hashSet14 = new HashSet(1);
                        // The uniqueness sits on widget_id, not on the primary key, matching
                        // createAllTables.
                        hashSet14.add(new TableInfo.Index("index_widgets_widget_id", true, Arrays.asList("widget_id"), Arrays.asList("ASC")));
                        TableInfo expectedWidgets = new TableInfo("widgets", hashMap10, new HashSet(0), hashSet14);
                        TableInfo foundWidgets = TableInfo.read(db, "widgets");
                        if (expectedWidgets.equals(foundWidgets)) {
                            HashMap hashMap11 = new HashMap(4);
                            hashMap11.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                            hashMap11.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, 1));
                            hashMap11.put("start_ts", new TableInfo.Column("start_ts", "INTEGER", true, 0, null, 1));
                            hashMap11.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, 1));
                            HashSet hashSet16 = new HashSet(1);
                            // The columns and order lists run in parallel, one ASC for each of id
                            // and task_id, so they must keep the same length and order.
                            hashSet16.add(new TableInfo.Index("index_tasks_id_task_id", true, Arrays.asList("id", "task_id"), Arrays.asList("ASC", "ASC")));
                            TableInfo expectedTasks = new TableInfo("tasks", hashMap11, new HashSet(0), hashSet16);
                            TableInfo foundTasks = TableInfo.read(db, "tasks");
                            if (expectedTasks.equals(foundTasks)) {
                                // Success only after all four calendar tables matched.
                                return new RoomOpenHelper.ValidationResult(true, null);
                            }
                            // Failure messages for the calendar schema follow the same format as
                            // the work messages.
                            return new RoomOpenHelper.ValidationResult(false, "tasks(com.gardatix.calendar.models.Task).\n Expected:\n" + String.valueOf(expectedTasks) +
                                    "\n Found:\n" + String.valueOf(foundTasks));
                        }
                        return new RoomOpenHelper.ValidationResult(false, "widgets(com.gardatix.calendar.models.Widget).\n Expected:\n" + String.valueOf(expectedWidgets) +
                                "\n Found:\n" + String.valueOf(foundWidgets));
                    }
                    return new RoomOpenHelper.ValidationResult(false, "event_types(com.gardatix.calendar.models.EventType).\n Expected:\n" + String.valueOf(expectedEventTypes) +
                            "\n Found:\n" + String.valueOf(foundEventTypes));
                }
                return new RoomOpenHelper.ValidationResult(false, "events(com.gardatix.calendar.models.Event).\n Expected:\n" + String.valueOf(expectedEvents) +
                        "\n Found:\n" + String.valueOf(foundEvents));
            default:
                // The capacity of 21 equals the contacts column count.
                HashMap hashMap12 = new HashMap(21);
                hashMap12.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap12.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, 1));
                hashMap12.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                hashMap12.put("middle_name", new TableInfo.Column("middle_name", "TEXT", true, 0, null, 1));
                hashMap12.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, 1));
                hashMap12.put("suffix", new TableInfo.Column("suffix", "TEXT", true, 0, null, 1));
                hashMap12.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
                // photo is BLOB and nullable, one of only two contacts columns with notNull false.
                hashMap12.put("photo", new TableInfo.Column("photo", "BLOB", false, 0, null, 1));
                hashMap12.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", true, 0, null, 1));
                hashMap12.put("phone_numbers", new TableInfo.Column("phone_numbers", "TEXT", true, 0, null, 1));
                hashMap12.put("emails", new TableInfo.Column("emails", "TEXT", true, 0, null, 1));
                hashMap12.put("events", new TableInfo.Column("events", "TEXT", true, 0, null, 1));
                hashMap12.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, 1));
                hashMap12.put("addresses", new TableInfo.Column("addresses", "TEXT", true, 0, null, 1));
                hashMap12.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
                hashMap12.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, 1));
                hashMap12.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
                hashMap12.put("job_position", new TableInfo.Column("job_position", "TEXT", true, 0, null, 1));
                hashMap12.put("websites", new TableInfo.Column("websites", "TEXT", true, 0, null, 1));
                hashMap12.put("ims", new TableInfo.Column("ims", "TEXT", true, 0, null, 1));
                // ringtone is the other nullable contacts column.
                hashMap12.put("ringtone", new TableInfo.Column("ringtone", "TEXT", false, 0, null, 1));
                HashSet hashSet17 = new HashSet(1);
                // A unique ASC index on id, alongside the primary key, as createAllTables creates
                // it.
                hashSet17.add(new TableInfo.Index("index_contacts_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                TableInfo expectedContacts = new TableInfo("contacts", hashMap12, new HashSet(0), hashSet17);
                TableInfo foundContacts = TableInfo.read(db, "contacts");
                if (expectedContacts.equals(foundContacts)) {
                    HashMap hashMap13 = new HashMap(3);
                    // groups: the AUTOINCREMENT id again reports notNull false.
                    hashMap13.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                    hashMap13.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                    hashMap13.put("contacts_count", new TableInfo.Column("contacts_count", "INTEGER", true, 0, null, 1));
                    HashSet hashSet18 = new HashSet(1);
                    // Same unique id index pattern as contacts.
                    hashSet18.add(new TableInfo.Index("index_groups_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                    TableInfo expectedGroups = new TableInfo("groups", hashMap13, new HashSet(0), hashSet18);
                    TableInfo foundGroups = TableInfo.read(db, "groups");
                    if (expectedGroups.equals(foundGroups)) {
                        // Success only after both contacts tables matched.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                    // Reached only when contacts matched and groups did not.
                    return new RoomOpenHelper.ValidationResult(false, "groups(com.simplemobiletools.commons.models.contacts.Group).\n Expected:\n" + String.valueOf(expectedGroups) +
                            "\n Found:\n" + String.valueOf(foundGroups));
                }
                // The first contacts mismatch stops the check before groups is read.
                return new RoomOpenHelper.ValidationResult(false, "contacts(com.simplemobiletools.commons.models.contacts.LocalContact).\n Expected:\n" + String.valueOf(expectedContacts) +
                        "\n Found:\n" + String.valueOf(foundContacts));
        }
    }

}
