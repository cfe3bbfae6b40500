/*
 * Runs one UI step for the task screen, chosen by mode, such as showing a message, moving focus or
 * closing the screen. Mode 3 also raises the theme-change flag before finishing, and any mode
 * outside 0 to 3 just finishes.
 */
package app.calendar.handlers;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.TaskActivity;

public final class TaskActivityAction implements Runnable {
    public final int mode;
    public final TaskActivity activity;

    @Override
    public final void run() {
        int currentMode = this.mode;
        TaskActivity taskActivity = this.activity;
        switch (currentMode) {
            case 0: {
                int defaultValue = TaskActivity.DEFAULT_VALUE;
                new com.bumptech.glide.j_2(taskActivity, true, new TaskClickHandler(taskActivity, 15));
                return;
            }
            case 1: {
                int defaultValue = TaskActivity.DEFAULT_VALUE;
                // After the empty-title message, focus moves to the title field.
                String string = taskActivity.getString(R.string.title_empty);
                ca1.Q(0, taskActivity, string, true);
                taskActivity.getBinding().editTextTitle.requestFocus();
                return;
            }
            case 2: {
                int defaultValue = TaskActivity.DEFAULT_VALUE;
                String string2 = taskActivity.getString(R.string.insufficient_permissions);
                ca1.Q(0, taskActivity, string2, true);
                return;
            }
            case 3:
                // LiveData.setValue must be called on the main thread, so mode 3 has to be posted
                // there and not run on a background executor.
                HomeActivity.themeChangeLiveData.setValue(Boolean.TRUE);
                dc1.n(taskActivity);
                taskActivity.finish();
                return;
            default:
                // Reached for mode 4 and any other unlisted value, including negatives.
                taskActivity.finish();
                return;
        }
    }

    public TaskActivityAction(TaskActivity taskActivity, int mode) {
        this.mode = mode;
        this.activity = taskActivity;
    }
}
