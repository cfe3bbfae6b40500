package app.schema;

import androidx.work.impl.WorkDatabase_Impl;

import com.gardatix.calendar.database.CalendarDatabase_Impl;
import com.simplemobiletools.commons.databases.ContactsDatabase_Impl;

import a2.a_2;
import a2.b_2;
import a2.d_2;
import a2.e_2;

import d2.c_2;

import app.tasks2.x0_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import y1.v_2;
import y1.w_2;
import y1.x;

/**
 * Creates, drops, opens and validates the tables of the work, calendar or contacts
 * database, chosen by {@code databaseId} (0, 1, anything else).
 */
public final class SchemaDelegate extends x {
    /**
     * Selects the schema in every method. 0 is the work database, 1 is the calendar database, and
     * any other value is the contacts database. It must agree with the concrete type of database,
     * because each branch casts to that type, and a mismatch throws ClassCastException.
     */
    public final int databaseId;

    public final w_2 database;

    public SchemaDelegate(w_2 database, int version, int databaseId) {
        super(version, 0);
        this.databaseId = databaseId;
        this.database = database;
    }

    @Override
    public final void a(c_2 db) {
        switch (this.databaseId) {
            case 0:
                // Every table and index created here has a matching DROP in b() and an expected
                // description in g(). Change all three together, along with the identity hash at
                // the end of the branch. IF NOT EXISTS makes rerunning these statements harmless
                // on a database that already holds the tables.
                db.l("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.l("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.l("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                db.l("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.l("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.l("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.l("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.l("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.l("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.l("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.l("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.l("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.l("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is a fixed key, so INSERT OR REPLACE keeps a single row and overwrites
                // the stored hash rather than adding a second one. The hash string belongs to this
                // exact set of statements, so keep it in step with any change to them.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            case 1:
                db.l("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `start_ts` INTEGER NOT NULL, `end_ts` INTEGER NOT NULL, `title` TEXT NOT NULL, `location` TEXT NOT NULL, `description` TEXT NOT NULL, `reminder_1_minutes` INTEGER NOT NULL, `reminder_2_minutes` INTEGER NOT NULL, `reminder_3_minutes` INTEGER NOT NULL, `reminder_1_type` INTEGER NOT NULL, `reminder_2_type` INTEGER NOT NULL, `reminder_3_type` INTEGER NOT NULL, `repeat_interval` INTEGER NOT NULL, `repeat_rule` INTEGER NOT NULL, `repeat_limit` INTEGER NOT NULL, `repetition_exceptions` TEXT NOT NULL, `attendees` TEXT NOT NULL, `import_id` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `flags` INTEGER NOT NULL, `event_type` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `source` TEXT NOT NULL, `availability` INTEGER NOT NULL, `color` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
                // The id column is both the AUTOINCREMENT primary key and the column of a unique
                // index. The index must stay, because g() expects index_events_id.
                db.l("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_id` ON `events` (`id`)");
                db.l("CREATE TABLE IF NOT EXISTS `event_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `color` INTEGER NOT NULL, `caldav_calendar_id` INTEGER NOT NULL, `caldav_display_name` TEXT NOT NULL, `caldav_email` TEXT NOT NULL, `type` INTEGER NOT NULL)");
                db.l("CREATE UNIQUE INDEX IF NOT EXISTS `index_event_types_id` ON `event_types` (`id`)");
                // caldav_calendar_id is unique, so two event_types rows can never share a calendar
                // id. Inserting a duplicate fails.
                db.l("CREATE UNIQUE INDEX IF NOT EXISTS `index_event_types_caldav_calendar_id` ON `event_types` (`caldav_calendar_id`)");
                db.l("CREATE TABLE IF NOT EXISTS `widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `widget_id` INTEGER NOT NULL, `period` INTEGER NOT NULL)");
                // widget_id is unique, so there is at most one row per widget_id.
                db.l("CREATE UNIQUE INDEX IF NOT EXISTS `index_widgets_widget_id` ON `widgets` (`widget_id`)");
                db.l("CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `task_id` INTEGER NOT NULL, `start_ts` INTEGER NOT NULL, `flags` INTEGER NOT NULL)");
                // Uniqueness applies to the (id, task_id) pair, not to task_id alone. Two rows may
                // share a task_id if their ids differ.
                db.l("CREATE UNIQUE INDEX IF NOT EXISTS `index_tasks_id_task_id` ON `tasks` (`id`, `task_id`)");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same single-row rule as the work schema. This hash belongs to the calendar
                // statements above.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76e6032e08bb28edc29f4d8bc6e47d0c')");
                break;
            default:
                db.l("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prefix` TEXT NOT NULL, `first_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `surname` TEXT NOT NULL, `suffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `photo` BLOB, `photo_uri` TEXT NOT NULL, `phone_numbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `events` TEXT NOT NULL, `starred` INTEGER NOT NULL, `addresses` TEXT NOT NULL, `notes` TEXT NOT NULL, `groups` TEXT NOT NULL, `company` TEXT NOT NULL, `job_position` TEXT NOT NULL, `websites` TEXT NOT NULL, `ims` TEXT NOT NULL, `ringtone` TEXT)");
                db.l("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_id` ON `contacts` (`id`)");
                db.l("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)");
                db.l("CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_id` ON `groups` (`id`)");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same single-row rule as the work schema. This hash belongs to the contacts
                // statements above.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a37ad6b27306d974626c808d21c72186')");
                break;
        }
    }

    @Override
    public final void d(c_2 db) {
        int i = this.databaseId;
        w_2 roomDatabase = this.database;
        switch (i) {
            case 0:
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) roomDatabase;
                // Stores the opened handle on the database object before any other step in this
                // branch runs.
                workDatabase_Impl.a = db;
                db.l("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) roomDatabase).l(db);
                List list = ((WorkDatabase_Impl) roomDatabase).f;
                // A null list is skipped. Otherwise each entry gets a(db), in list order, after
                // l(db).
                if (list != null) {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((v_2) ((WorkDatabase_Impl) roomDatabase).f.get(i3)).a(db);
                    }
                    break;
                }
                break;
            case 1:
                ((CalendarDatabase_Impl) roomDatabase).a = db;
                ((CalendarDatabase_Impl) roomDatabase).l(db);
                List list2 = ((CalendarDatabase_Impl) roomDatabase).f;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((v_2) it.next()).a(db);
                    }
                    break;
                }
                break;
            default:
                ((ContactsDatabase_Impl) roomDatabase).a = db;
                ((ContactsDatabase_Impl) roomDatabase).l(db);
                List list3 = ((ContactsDatabase_Impl) roomDatabase).f;
                if (list3 != null) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((v_2) it2.next()).a(db);
                    }
                    break;
                }
                break;
        }
    }


    @Override
    public final void e() {
    }

    @Override
    public final void c(c_2 db) {
        int i = this.databaseId;
        w_2 roomDatabase = this.database;
        switch (i) {
            case 0:
                List list = ((WorkDatabase_Impl) roomDatabase).f;
                // The callbacks are only touched through getClass(), which throws
                // NullPointerException on a null entry. None of their methods is called here.
                if (list != null) {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((v_2) ((WorkDatabase_Impl) roomDatabase).f.get(i3)).getClass();
                    }
                    break;
                }
                break;
            case 1:
                List list2 = ((CalendarDatabase_Impl) roomDatabase).f;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((v_2) it.next()).getClass();
                    }
                    break;
                }
                break;
            default:
                List list3 = ((ContactsDatabase_Impl) roomDatabase).f;
                if (list3 != null) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((v_2) it2.next()).getClass();
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void b(c_2 db) {
        int i = this.databaseId;
        w_2 roomDatabase = this.database;
        switch (i) {
            case 0:
                // Drops only the entity tables. room_master_table stays, and a() overwrites its
                // single row with INSERT OR REPLACE. Dependency is dropped before WorkSpec, the
                // table its foreign keys point to.
                db.l("DROP TABLE IF EXISTS `Dependency`");
                db.l("DROP TABLE IF EXISTS `WorkSpec`");
                db.l("DROP TABLE IF EXISTS `WorkTag`");
                db.l("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.l("DROP TABLE IF EXISTS `WorkName`");
                db.l("DROP TABLE IF EXISTS `WorkProgress`");
                db.l("DROP TABLE IF EXISTS `Preference`");

                // As in c(), each callback is only touched through getClass(), so a null entry
                // throws and nothing else is invoked.
                List list = ((WorkDatabase_Impl) roomDatabase).f;
                if (list != null) {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((v_2) ((WorkDatabase_Impl) roomDatabase).f.get(i3)).getClass();
                    }
                    break;
                }
                break;
            case 1:
                db.l("DROP TABLE IF EXISTS `events`");
                db.l("DROP TABLE IF EXISTS `event_types`");
                db.l("DROP TABLE IF EXISTS `widgets`");
                db.l("DROP TABLE IF EXISTS `tasks`");
                List list2 = ((CalendarDatabase_Impl) roomDatabase).f;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((v_2) it.next()).getClass();
                    }
                    break;
                }
                break;
            default:
                db.l("DROP TABLE IF EXISTS `contacts`");
                db.l("DROP TABLE IF EXISTS `groups`");
                List list3 = ((ContactsDatabase_Impl) roomDatabase).f;
                if (list3 != null) {
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        ((v_2) it2.next()).getClass();
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void f(c_2 db) {
        switch (this.databaseId) {
            case 0:
                // All three branches make the identical call with db. A change here affects every
                // database unless the branches are split.
                com.bumptech.glide.c_2.v(db);
                break;
            case 1:
                com.bumptech.glide.c_2.v(db);
                break;
            default:
                com.bumptech.glide.c_2.v(db);
                break;
        }
    }

    /** Compares each expected table with the one found in the database and reports the first mismatch. */
    @Override
    public final x0_2 g(c_2 db) {
        // Tables are checked one at a time, in creation order. The first mismatch returns at once
        // with the table name, model class, expected description and found description, and later
        // tables are not read. A full match returns a null message with true.
        switch (this.databaseId) {
            case 0:
                HashMap hashMap = new HashMap(2);
                // The first number follows each column's place in PRIMARY KEY(`work_spec_id`,
                // `prerequisite_id`): 1 for work_spec_id and 2 for prerequisite_id. Columns
                // outside the key get 0, as in WorkSpec below. The last argument is true exactly
                // for the NOT NULL columns.
                hashMap.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap.put("prerequisite_id", new a_2(2, 1, "prerequisite_id", "TEXT", null, true));
                HashSet hashSet = new HashSet(2);
                // Both "CASCADE" strings mirror ON UPDATE CASCADE ON DELETE CASCADE in the CREATE
                // statement. Changing either clause there needs the same change here.
                hashSet.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                // Work indexes use plain CREATE INDEX, so they are described by name and columns
                // only, without a unique flag or sort order.
                hashSet2.add(new d_2("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                hashSet2.add(new d_2("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                e_2 expectedDependency = new e_2("Dependency", hashMap, hashSet, hashSet2);
                e_2 foundDependency = e_2.a(db, "Dependency");
                if (expectedDependency.equals(foundDependency)) {
                    // Capacity 25 equals the number of WorkSpec columns listed below. HashMap
                    // grows past it if more are added, so the number is only a sizing hint.
                    HashMap hashMap2 = new HashMap(25);
                    hashMap2.put("id", new a_2(1, 1, "id", "TEXT", null, true));
                    hashMap2.put("state", new a_2(0, 1, "state", "INTEGER", null, true));
                    hashMap2.put("worker_class_name", new a_2(0, 1, "worker_class_name", "TEXT", null, true));
                    // false because input_merger_class_name has no NOT NULL. required_network_type
                    // and content_uri_triggers below follow the same rule.
                    hashMap2.put("input_merger_class_name", new a_2(0, 1, "input_merger_class_name", "TEXT", null, false));
                    hashMap2.put("input", new a_2(0, 1, "input", "BLOB", null, true));
                    hashMap2.put("output", new a_2(0, 1, "output", "BLOB", null, true));
                    hashMap2.put("initial_delay", new a_2(0, 1, "initial_delay", "INTEGER", null, true));
                    hashMap2.put("interval_duration", new a_2(0, 1, "interval_duration", "INTEGER", null, true));
                    hashMap2.put("flex_duration", new a_2(0, 1, "flex_duration", "INTEGER", null, true));
                    hashMap2.put("run_attempt_count", new a_2(0, 1, "run_attempt_count", "INTEGER", null, true));
                    hashMap2.put("backoff_policy", new a_2(0, 1, "backoff_policy", "INTEGER", null, true));
                    hashMap2.put("backoff_delay_duration", new a_2(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                    hashMap2.put("period_start_time", new a_2(0, 1, "period_start_time", "INTEGER", null, true));
                    hashMap2.put("minimum_retention_duration", new a_2(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                    hashMap2.put("schedule_requested_at", new a_2(0, 1, "schedule_requested_at", "INTEGER", null, true));
                    hashMap2.put("run_in_foreground", new a_2(0, 1, "run_in_foreground", "INTEGER", null, true));
                    hashMap2.put("out_of_quota_policy", new a_2(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                    hashMap2.put("required_network_type", new a_2(0, 1, "required_network_type", "INTEGER", null, false));
                    hashMap2.put("requires_charging", new a_2(0, 1, "requires_charging", "INTEGER", null, true));
                    hashMap2.put("requires_device_idle", new a_2(0, 1, "requires_device_idle", "INTEGER", null, true));
                    hashMap2.put("requires_battery_not_low", new a_2(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                    hashMap2.put("requires_storage_not_low", new a_2(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                    hashMap2.put("trigger_content_update_delay", new a_2(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                    hashMap2.put("trigger_max_content_delay", new a_2(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                    hashMap2.put("content_uri_triggers", new a_2(0, 1, "content_uri_triggers", "BLOB", null, false));
                    // WorkSpec declares no foreign keys, so its expected foreign key set is empty.
                    HashSet hashSet3 = new HashSet(0);
                    HashSet hashSet4 = new HashSet(2);
                    hashSet4.add(new d_2("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                    hashSet4.add(new d_2("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                    e_2 expectedWorkSpec = new e_2("WorkSpec", hashMap2, hashSet3, hashSet4);
                    e_2 foundWorkSpec = e_2.a(db, "WorkSpec");
                    if (expectedWorkSpec.equals(foundWorkSpec)) {
                        HashMap hashMap3 = new HashMap(2);
                        hashMap3.put("tag", new a_2(1, 1, "tag", "TEXT", null, true));
                        hashMap3.put("work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true));
                        HashSet hashSet5 = new HashSet(1);
                        hashSet5.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                        HashSet hashSet6 = new HashSet(1);
                        hashSet6.add(new d_2("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                        e_2 expectedWorkTag = new e_2("WorkTag", hashMap3, hashSet5, hashSet6);
                        e_2 foundWorkTag = e_2.a(db, "WorkTag");
                        if (expectedWorkTag.equals(foundWorkTag)) {
                            HashMap hashMap4 = new HashMap(2);
                            hashMap4.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                            hashMap4.put("system_id", new a_2(0, 1, "system_id", "INTEGER", null, true));
                            HashSet hashSet7 = new HashSet(1);
                            hashSet7.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                            // SystemIdInfo has work_spec_id as its whole primary key and no CREATE
                            // INDEX, so its expected index set is empty. WorkProgress follows the
                            // same pattern.
                            e_2 expectedSystemIdInfo = new e_2("SystemIdInfo", hashMap4, hashSet7, new HashSet(0));
                            e_2 foundSystemIdInfo = e_2.a(db, "SystemIdInfo");
                            if (expectedSystemIdInfo.equals(foundSystemIdInfo)) {
                                HashMap hashMap5 = new HashMap(2);
                                hashMap5.put("name", new a_2(1, 1, "name", "TEXT", null, true));
                                hashMap5.put("work_spec_id", new a_2(2, 1, "work_spec_id", "TEXT", null, true));
                                HashSet hashSet8 = new HashSet(1);
                                hashSet8.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                HashSet hashSet9 = new HashSet(1);
                                hashSet9.add(new d_2("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                                e_2 expectedWorkName = new e_2("WorkName", hashMap5, hashSet8, hashSet9);
                                e_2 foundWorkName = e_2.a(db, "WorkName");
                                if (expectedWorkName.equals(foundWorkName)) {
                                    HashMap hashMap6 = new HashMap(2);
                                    hashMap6.put("work_spec_id", new a_2(1, 1, "work_spec_id", "TEXT", null, true));
                                    hashMap6.put("progress", new a_2(0, 1, "progress", "BLOB", null, true));
                                    HashSet hashSet10 = new HashSet(1);
                                    hashSet10.add(new b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                    e_2 expectedWorkProgress = new e_2("WorkProgress", hashMap6, hashSet10, new HashSet(0));
                                    e_2 foundWorkProgress = e_2.a(db, "WorkProgress");
                                    if (expectedWorkProgress.equals(foundWorkProgress)) {
                                        HashMap hashMap7 = new HashMap(2);
                                        hashMap7.put("key", new a_2(1, 1, "key", "TEXT", null, true));
                                        hashMap7.put("long_value", new a_2(0, 1, "long_value", "INTEGER", null, false));
                                        // Preference has neither foreign keys nor indexes. key is
                                        // its only primary key column, and long_value is nullable,
                                        // hence false.
                                        e_2 expectedPreference = new e_2("Preference", hashMap7, new HashSet(0), new HashSet(0));
                                        e_2 foundPreference = e_2.a(db, "Preference");
                                        if (expectedPreference.equals(foundPreference)) {
                                            return new x0_2(null, true);
                                        }
                                        // String.valueOf keeps the message buildable even when
                                        // either description is null.
                                        return new x0_2("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + String.valueOf(expectedPreference) +
                                                "\n Found:\n" + String.valueOf(foundPreference), false);
                                    }
                                    return new x0_2("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + String.valueOf(expectedWorkProgress) +
                                            "\n Found:\n" + String.valueOf(foundWorkProgress), false);
                                }
                                return new x0_2("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + String.valueOf(expectedWorkName) +
                                        "\n Found:\n" + String.valueOf(foundWorkName), false);
                            }
                            return new x0_2("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + String.valueOf(expectedSystemIdInfo) +
                                    "\n Found:\n" + String.valueOf(foundSystemIdInfo), false);
                        }
                        return new x0_2("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + String.valueOf(expectedWorkTag) +
                                "\n Found:\n" + String.valueOf(foundWorkTag), false);
                    }
                    return new x0_2("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + String.valueOf(expectedWorkSpec) +
                            "\n Found:\n" + String.valueOf(foundWorkSpec), false);
                }
                return new x0_2("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + String.valueOf(expectedDependency) +
                        "\n Found:\n" + String.valueOf(foundDependency), false);
            case 1:
                HashMap hashMap8 = new HashMap(27);
                // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. It therefore has
                // primary key place 1 but false as its last argument. The other calendar and
                // contacts tables repeat this for their id.
                hashMap8.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                hashMap8.put("start_ts", new a_2(0, 1, "start_ts", "INTEGER", null, true));
                hashMap8.put("end_ts", new a_2(0, 1, "end_ts", "INTEGER", null, true));
                hashMap8.put("title", new a_2(0, 1, "title", "TEXT", null, true));
                hashMap8.put("location", new a_2(0, 1, "location", "TEXT", null, true));
                hashMap8.put("description", new a_2(0, 1, "description", "TEXT", null, true));
                hashMap8.put("reminder_1_minutes", new a_2(0, 1, "reminder_1_minutes", "INTEGER", null, true));
                hashMap8.put("reminder_2_minutes", new a_2(0, 1, "reminder_2_minutes", "INTEGER", null, true));
                hashMap8.put("reminder_3_minutes", new a_2(0, 1, "reminder_3_minutes", "INTEGER", null, true));
                hashMap8.put("reminder_1_type", new a_2(0, 1, "reminder_1_type", "INTEGER", null, true));
                hashMap8.put("reminder_2_type", new a_2(0, 1, "reminder_2_type", "INTEGER", null, true));
                hashMap8.put("reminder_3_type", new a_2(0, 1, "reminder_3_type", "INTEGER", null, true));
                hashMap8.put("repeat_interval", new a_2(0, 1, "repeat_interval", "INTEGER", null, true));
                hashMap8.put("repeat_rule", new a_2(0, 1, "repeat_rule", "INTEGER", null, true));
                hashMap8.put("repeat_limit", new a_2(0, 1, "repeat_limit", "INTEGER", null, true));
                hashMap8.put("repetition_exceptions", new a_2(0, 1, "repetition_exceptions", "TEXT", null, true));
                hashMap8.put("attendees", new a_2(0, 1, "attendees", "TEXT", null, true));
                hashMap8.put("import_id", new a_2(0, 1, "import_id", "TEXT", null, true));
                hashMap8.put("time_zone", new a_2(0, 1, "time_zone", "TEXT", null, true));
                hashMap8.put("flags", new a_2(0, 1, "flags", "INTEGER", null, true));
                hashMap8.put("event_type", new a_2(0, 1, "event_type", "INTEGER", null, true));
                hashMap8.put("parent_id", new a_2(0, 1, "parent_id", "INTEGER", null, true));
                hashMap8.put("last_updated", new a_2(0, 1, "last_updated", "INTEGER", null, true));
                hashMap8.put("source", new a_2(0, 1, "source", "TEXT", null, true));
                hashMap8.put("availability", new a_2(0, 1, "availability", "INTEGER", null, true));
                hashMap8.put("color", new a_2(0, 1, "color", "INTEGER", null, true));
                hashMap8.put("type", new a_2(0, 1, "type", "INTEGER", null, true));
                HashSet hashSet11 = new HashSet(1);
                // Calendar and contacts indexes use CREATE UNIQUE INDEX, so each entry carries
                // true and one "ASC" per indexed column. Turning one into a plain index would need
                // different arguments here.
                hashSet11.add(new d_2("index_events_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                e_2 expectedEvents = new e_2("events", hashMap8, new HashSet(0), hashSet11);
                e_2 foundEvents = e_2.a(db, "events");
                if (expectedEvents.equals(foundEvents)) {
                    HashMap hashMap9 = new HashMap(7);
                    hashMap9.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                    hashMap9.put("title", new a_2(0, 1, "title", "TEXT", null, true));
                    hashMap9.put("color", new a_2(0, 1, "color", "INTEGER", null, true));
                    hashMap9.put("caldav_calendar_id", new a_2(0, 1, "caldav_calendar_id", "INTEGER", null, true));
                    hashMap9.put("caldav_display_name", new a_2(0, 1, "caldav_display_name", "TEXT", null, true));
                    hashMap9.put("caldav_email", new a_2(0, 1, "caldav_email", "TEXT", null, true));
                    hashMap9.put("type", new a_2(0, 1, "type", "INTEGER", null, true));
                    HashSet hashSet13 = new HashSet(2);
                    hashSet13.add(new d_2("index_event_types_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                    // Both event_types indexes are unique, matching the two CREATE UNIQUE INDEX
                    // statements in a().
                    hashSet13.add(new d_2("index_event_types_caldav_calendar_id", true, Arrays.asList("caldav_calendar_id"), Arrays.asList("ASC")));
                    e_2 expectedEventTypes = new e_2("event_types", hashMap9, new HashSet(0), hashSet13);
                    e_2 foundEventTypes = e_2.a(db, "event_types");
                    if (expectedEventTypes.equals(foundEventTypes)) {
                        HashMap hashMap10 = new HashMap(3);
                        hashMap10.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                        hashMap10.put("widget_id", new a_2(0, 1, "widget_id", "INTEGER", null, true));
                        hashMap10.put("period", new a_2(0, 1, "period", "INTEGER", null, true));
                        HashSet hashSet14 = new HashSet(1);
                        hashSet14.add(new d_2("index_widgets_widget_id", true, Arrays.asList("widget_id"), Arrays.asList("ASC")));
                        e_2 expectedWidgets = new e_2("widgets", hashMap10, new HashSet(0), hashSet14);
                        e_2 foundWidgets = e_2.a(db, "widgets");
                        if (expectedWidgets.equals(foundWidgets)) {
                            HashMap hashMap11 = new HashMap(4);
                            hashMap11.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                            hashMap11.put("task_id", new a_2(0, 1, "task_id", "INTEGER", null, true));
                            hashMap11.put("start_ts", new a_2(0, 1, "start_ts", "INTEGER", null, true));
                            hashMap11.put("flags", new a_2(0, 1, "flags", "INTEGER", null, true));
                            HashSet hashSet16 = new HashSet(1);
                            // Two columns get two "ASC" entries, in the same order as (`id`,
                            // `task_id`) in the CREATE statement.
                            hashSet16.add(new d_2("index_tasks_id_task_id", true, Arrays.asList("id", "task_id"), Arrays.asList("ASC", "ASC")));
                            e_2 expectedTasks = new e_2("tasks", hashMap11, new HashSet(0), hashSet16);
                            e_2 foundTasks = e_2.a(db, "tasks");
                            if (expectedTasks.equals(foundTasks)) {
                                return new x0_2(null, true);
                            }
                            return new x0_2("tasks(com.gardatix.calendar.models.Task).\n Expected:\n" + String.valueOf(expectedTasks) +
                                    "\n Found:\n" + String.valueOf(foundTasks), false);
                        }
                        return new x0_2("widgets(com.gardatix.calendar.models.Widget).\n Expected:\n" + String.valueOf(expectedWidgets) +
                                "\n Found:\n" + String.valueOf(foundWidgets), false);
                    }
                    return new x0_2("event_types(com.gardatix.calendar.models.EventType).\n Expected:\n" + String.valueOf(expectedEventTypes) +
                            "\n Found:\n" + String.valueOf(foundEventTypes), false);
                }
                return new x0_2("events(com.gardatix.calendar.models.Event).\n Expected:\n" + String.valueOf(expectedEvents) +
                        "\n Found:\n" + String.valueOf(foundEvents), false);
            default:
                // Capacity 21 equals the number of contacts columns listed below, with photo and
                // ringtone the only nullable ones.
                HashMap hashMap12 = new HashMap(21);
                hashMap12.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                hashMap12.put("prefix", new a_2(0, 1, "prefix", "TEXT", null, true));
                hashMap12.put("first_name", new a_2(0, 1, "first_name", "TEXT", null, true));
                hashMap12.put("middle_name", new a_2(0, 1, "middle_name", "TEXT", null, true));
                hashMap12.put("surname", new a_2(0, 1, "surname", "TEXT", null, true));
                hashMap12.put("suffix", new a_2(0, 1, "suffix", "TEXT", null, true));
                hashMap12.put("nickname", new a_2(0, 1, "nickname", "TEXT", null, true));
                hashMap12.put("photo", new a_2(0, 1, "photo", "BLOB", null, false));
                hashMap12.put("photo_uri", new a_2(0, 1, "photo_uri", "TEXT", null, true));
                hashMap12.put("phone_numbers", new a_2(0, 1, "phone_numbers", "TEXT", null, true));
                hashMap12.put("emails", new a_2(0, 1, "emails", "TEXT", null, true));
                hashMap12.put("events", new a_2(0, 1, "events", "TEXT", null, true));
                hashMap12.put("starred", new a_2(0, 1, "starred", "INTEGER", null, true));
                hashMap12.put("addresses", new a_2(0, 1, "addresses", "TEXT", null, true));
                hashMap12.put("notes", new a_2(0, 1, "notes", "TEXT", null, true));
                hashMap12.put("groups", new a_2(0, 1, "groups", "TEXT", null, true));
                hashMap12.put("company", new a_2(0, 1, "company", "TEXT", null, true));
                hashMap12.put("job_position", new a_2(0, 1, "job_position", "TEXT", null, true));
                hashMap12.put("websites", new a_2(0, 1, "websites", "TEXT", null, true));
                hashMap12.put("ims", new a_2(0, 1, "ims", "TEXT", null, true));
                hashMap12.put("ringtone", new a_2(0, 1, "ringtone", "TEXT", null, false));
                HashSet hashSet17 = new HashSet(1);
                // Only id is indexed. The groups column of contacts is TEXT and has no relation to
                // the groups table in the schema.
                hashSet17.add(new d_2("index_contacts_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                e_2 expectedContacts = new e_2("contacts", hashMap12, new HashSet(0), hashSet17);
                e_2 foundContacts = e_2.a(db, "contacts");
                if (expectedContacts.equals(foundContacts)) {
                    HashMap hashMap13 = new HashMap(3);
                    hashMap13.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                    hashMap13.put("title", new a_2(0, 1, "title", "TEXT", null, true));
                    hashMap13.put("contacts_count", new a_2(0, 1, "contacts_count", "INTEGER", null, true));
                    HashSet hashSet18 = new HashSet(1);
                    hashSet18.add(new d_2("index_groups_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                    e_2 expectedGroups = new e_2("groups", hashMap13, new HashSet(0), hashSet18);
                    e_2 foundGroups = e_2.a(db, "groups");
                    if (expectedGroups.equals(foundGroups)) {
                        return new x0_2(null, true);
                    }
                    return new x0_2("groups(com.simplemobiletools.commons.models.contacts.Group).\n Expected:\n" + String.valueOf(expectedGroups) +
                            "\n Found:\n" + String.valueOf(foundGroups), false);
                }
                return new x0_2("contacts(com.simplemobiletools.commons.models.contacts.LocalContact).\n Expected:\n" + String.valueOf(expectedContacts) +
                        "\n Found:\n" + String.valueOf(foundContacts), false);
        }
    }

}
