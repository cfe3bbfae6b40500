package app.calendar.handlers;

import com.gardatix.calendar.views.activities.PostCallActivity;

/**
 * Holds a reference to the post-call screen.
 */
public final class PostCallHolder {
    public final PostCallActivity activity;

    /**
     * Set once here. The final field cannot point at another activity later.
     */
    public PostCallHolder(PostCallActivity activity) {
        this.activity = activity;
    }

}
