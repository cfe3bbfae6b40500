/*
 * Runs one task-screen step chosen by mode, called either as a function value or through
 * runAction. Modes 2, 8, 9, 10 and 12 only finish the activity, and modes 5 and 6 both call
 * TaskActivity.saveTask. Mode 0 saves the task, posts a theme-change signal and then queues
 * TaskActivityAction mode 4 on the UI thread. Any mode outside 0 to 12 looks up the activity's
 * event type and, if one is found, posts TaskRunner 24 on the UI thread.
 */
package app.calendar.handlers

import app.prefs2.AppHelper
import app.prefs2.SyncOptions
import app.tasks2.TaskRunner
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.gardatix.calendar.views.activities.HomeActivity
import com.gardatix.calendar.views.activities.TaskActivity
import app.mappers.EventMapper
import org.joda.time.DateTime

class TaskSaveAction(
    private val activity: TaskActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() = runAction()

    fun runAction(){
        when(mode){
            0 -> {
                // The save uses a copy whose startTS is replaced by originalStartTs, so
                // activity.task itself keeps its edited start. The third argument is true only
                // when the task is not being edited.
                AppHelper.saveEvent(
                    activity,
                    activity.task.copy(
                        startTS = activity.originalStartTs
                    ),
                    !activity.isEditing
                )
                dc1.n(activity)
                // postValue may be called from any thread, unlike setValue in mode 11, which must
                // be called on the main thread.
                HomeActivity.themeChangeLiveData.postValue(true)
                activity.runOnUiThread(
                    TaskActivityAction(
                        activity, 4
                    )
                )
            }

            1 -> {
                TaskActivity.handleAlarmWarning(activity)
            }

            2 -> {
                activity.finish()
            }

            3 -> {
                // A repeatInterval above 0 passes true. An interval of 0 passes false.
                activity.addOrUpdateTask(activity.task.repeatInterval > 0)
            }

            4 -> {
                AppHelper.refreshAlarms(activity, false, SyncOptions.DEFAULT)
            }

            5 -> {
                TaskActivity.saveTask(activity)
            }

            6 -> {
                TaskActivity.saveTask(activity)
            }

            7 -> {
                val currentTask = activity.task.copy(
                    startTS = activity.originalStartTs
                )
                // The task counts as completed if either the event row or the task row at this
                // start time is marked completed. A task without an id never counts, so isEditing
                // becomes false.
                var isCompleted = false
                if (currentTask.id != null) {
                    val event = AppHelper.getEventDao(activity).getTaskById(currentTask.id!!)
                    val task =
                        AppHelper.getTaskDao(activity).findTask(EventMapper.eventId(currentTask), currentTask.startTS)
                    isCompleted = (event?.isTaskCompleted == true || task?.isTaskCompleted == true)
                }
                activity.isEditing = isCompleted
            }

            8 -> {
                activity.finish()
            }

            9 -> {
                activity.finish()
            }

            10 -> {
                activity.finish()
            }

            11 -> {
                dc1.n(activity)
                HomeActivity.themeChangeLiveData.setValue(true)
                ca1.S("===================> Inserted!")
                // A past, non-repeating task with an alarm reminder still gets its alarm scheduled
                if (DateTime.now().isAfter(activity.taskDateTime.millis) && activity.task.repeatInterval == 0 && activity.task.reminders.any { it.type == 0 }) {
                    ca1.S("===================> Inserted!")
                    // For example, a reminder of type 0 on a one-off task dated yesterday still
                    // reaches scheduleAlarm.
                    AppHelper.scheduleAlarm(activity, activity.task)
                }
                ca1.S("Task ID After Insertion ====> " + activity.task.id)
                activity.finish()
            }

            12 -> {
                activity.finish()
            }

            else -> {
                // The lookup uses activity.eventTypeId. A missing type skips the UI post without
                // any other action.
                val type = AppHelper.getEventTypeDao(activity).findEventTypeById(activity.eventTypeId)
                if (type != null) {
                    activity.runOnUiThread(TaskRunner(24, activity, type))
                }
            }
        }
    }


}
