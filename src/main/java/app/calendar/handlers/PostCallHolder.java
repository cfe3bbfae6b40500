package app.calendar.handlers;

import com.gardatix.calendar.views.activities.PostCallActivity;

/**
 * Holds a reference to the post-call screen; run (the home or recents key was pressed) closes it.
 */
public final class PostCallHolder implements Runnable {
    public final PostCallActivity activity;

    /**
     * Set once here. The final field cannot point at another activity later.
     */
    public PostCallHolder(PostCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.closeActivity();
    }
}
