/*
 * Holds one occurrence's flags apart from the task's event row, and isTaskCompleted tests the same
 * bit 8 that Event uses for completion. For example, flags 9 counts as completed and flags 1 does
 * not.
 */
package com.gardatix.calendar.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A row of tasks: the completion flags of one occurrence (start_ts) of a task (task_id). */
@Entity(tableName = "tasks", indices = [Index(value = ["id", "task_id"], unique = true)])
data class Task(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    @ColumnInfo(name = "task_id") var taskId: Long,
    @ColumnInfo(name = "start_ts") var startTS: Long,
    @ColumnInfo(name = "flags") var flags: Int
) {
    val isTaskCompleted: Boolean get() = flags and 8 != 0
}
