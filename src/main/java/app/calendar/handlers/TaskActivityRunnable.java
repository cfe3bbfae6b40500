/*
 * A no-argument callback that calls addOrUpdateTask on its TaskActivity with the syncEnabled flag
 * it captured at construction. Every path through the nested switches on $r8$classId ends in that
 * same call, so the id does not change what runs. The flag is fixed when the callback is built, so
 * a change in the activity after that is not seen through this object.
 */
package app.calendar.handlers;

import com.gardatix.calendar.views.activities.TaskActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TaskActivityRunnable extends Lambda implements Function0 {
    public final int $r8$classId;
    /**
     * Set once in the constructor and passed unchanged on every invoke.
     */
    public final boolean $syncEnabled;
    public final TaskActivity this$0;

    public TaskActivityRunnable(TaskActivity taskActivity, boolean syncEnabled, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = taskActivity;
        this.$syncEnabled = syncEnabled;
    }

    @Override
    public final Object invoke() {
        // invoke returns Unit after the call; an exception thrown by addOrUpdateTask reaches the
        // caller.
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                switch (this.$r8$classId) {
                    case 0: {
                        TaskActivity taskActivity = this.this$0;
                        int stable = TaskActivity.DEFAULT_VALUE;
                        taskActivity.addOrUpdateTask(this.$syncEnabled);
                        return unit;
                    }
                    default: {
                        TaskActivity taskActivity2 = this.this$0;
                        int stable = TaskActivity.DEFAULT_VALUE;
                        taskActivity2.addOrUpdateTask(this.$syncEnabled);
                        return unit;
                    }
                }
            default:
                switch (this.$r8$classId) {
                    case 0: {
                        TaskActivity taskActivity3 = this.this$0;
                        int stable = TaskActivity.DEFAULT_VALUE;
                        taskActivity3.addOrUpdateTask(this.$syncEnabled);
                        return unit;
                    }
                    default: {
                        TaskActivity taskActivity4 = this.this$0;
                        int stable = TaskActivity.DEFAULT_VALUE;
                        taskActivity4.addOrUpdateTask(this.$syncEnabled);
                        return unit;
                    }
                }
        }
    }
}
