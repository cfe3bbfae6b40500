/*
 * A Runnable over a TaskActivity and its EventEditorBinding2 that, when run, reads colour state
 * chosen by the expanded flag. The flag, event type and binding are fixed at construction, so each
 * run reads the same inputs against the activity's current fields.
 */
package app.calendar.handlers;

import app.binding.EventEditorBinding2;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.TaskActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TaskExpandRunnable implements Runnable {
    public final EventEditorBinding2 $this_apply;
    public final TaskActivity this$0;
    public final boolean expanded;
    public final EventType eventType;

    public TaskExpandRunnable(TaskActivity taskActivity, boolean isExpanded, EventType eventType, EventEditorBinding2 eventEditorBinding2, int i) {
        this.this$0 = taskActivity;
        this.expanded = isExpanded;
        this.eventType = eventType;
        this.$this_apply = eventEditorBinding2;
    }

    @Override
    public final void run() {
        TaskActivity taskActivity = this.this$0;
        // A null activity or binding fails here, before any state is read.
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        EventEditorBinding2 eventEditorBinding2 = this.$this_apply;
        Intrinsics.checkNotNullParameter(eventEditorBinding2, "$this_apply");
        int stable = TaskActivity.DEFAULT_VALUE;
        if (!this.expanded) {
            EventType type = this.eventType;
            // With expanded false, eventType must be non-null or checkNotNull throws
            // NullPointerException.
            Intrinsics.checkNotNull(type);
            type.getColor();
        } else {
            // With expanded true, colorChoices and eventColor are read instead, so eventType may
            // then be null.
            taskActivity.colorChoices.contains(taskActivity.eventColor);
        }
        Intrinsics.areEqual(eventEditorBinding2.layoutShowColors.getTag(), "expanded");
    }
}
