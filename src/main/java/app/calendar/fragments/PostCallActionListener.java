/*
 * Handles a click on the post-call screen by opening an editor: action 0 opens EventActivity and
 * every other value opens TaskActivity. Both branches first call resetApplication on the host
 * fragment, then start the activity, and then finish PostCallActivity.instance when it is set.
 */
package app.calendar.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.PostCallActivity;
import com.gardatix.calendar.views.activities.TaskActivity;

public final class PostCallActionListener implements View.OnClickListener {
    public final int action;
    public final DefaultMsgFragment fragment;

    public PostCallActionListener(DefaultMsgFragment calendarHostFragment, int action) {
        this.action = action;
        this.fragment = calendarHostFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DefaultMsgFragment calendarHostFragment = this.fragment;
        // Only 0 is matched explicitly; any other action value falls through to the task editor.
        switch (action) {
            case 0: {
                // Opens the event editor and closes the post-call screen
                calendarHostFragment.resetApplication();
                calendarHostFragment.startActivity(new Intent(calendarHostFragment.requireContext(), EventActivity.class));
                // The post-call screen is reached through a static field and is finished only when
                // that field is non-null.
                Activity activity = PostCallActivity.instance;
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                // Opens the task editor and closes the post-call screen
                calendarHostFragment.resetApplication();
                calendarHostFragment.startActivity(new Intent(calendarHostFragment.requireContext(), TaskActivity.class));
                Activity activity = PostCallActivity.instance;
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
