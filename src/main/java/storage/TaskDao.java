/*
 * Stores and looks up the rows that mark one occurrence of a repeating task, keyed by the task id
 * and the occurrence's start timestamp. The constructor builds a single insertion adapter whose
 * statement binds a Task's fields in column order. insertOrUpdate runs that adapter inside a
 * transaction, and findTask reads the row back by the same two columns.
 */
package storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardatix.calendar.models.Task;

/** The DAO of the tasks table: the completion of single occurrences of repeating tasks. */
public final class TaskDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Task> insertAdapter;

    public TaskDao(RoomDatabase database) {
        this.database = database;
        // OR REPLACE makes a row that clashes on a key overwrite the stored one instead of
        // failing.
        this.insertAdapter = new EntityInsertionAdapter<Task>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `tasks` (`id`,`task_id`,`start_ts`,`flags`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Task task) {
                // An unsaved Task has no id, so NULL is bound in its place.
                if (task.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, task.getId());
                }
                statement.bindLong(2, task.getTaskId());
                statement.bindLong(3, task.getStartTS());
                statement.bindLong(4, task.getFlags());
            }
        };
    }

    public long insertOrUpdate(Task task) {
        database.assertNotSuspendingTransaction();
        // If the insert throws, the success mark is skipped and endTransaction rolls the write
        // back.
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(task);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** The row of one occurrence (its start) of a task, or null. */
    public Task findTask(long taskId, long startTS) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tasks WHERE task_id = ? AND start_ts = ?", 2);
        statement.bindLong(1, taskId);
        statement.bindLong(2, startTS);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Columns are read by position, which assumes SELECT * yields id, task_id, start_ts
            // and flags in that order; only the first matching row is used.
            return cursor.moveToFirst()
                    ? new Task(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.getInt(3))
                    : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
