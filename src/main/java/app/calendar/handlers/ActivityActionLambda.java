/*
 * Runs one of seven deferred UI actions, picked by mode, on a target cast to the class that mode
 * expects, with option as the mode's integer argument. Modes 0, 1 and 3 apply a choice about one
 * occurrence of a repeating birthday, event or task to the database, then post a follow-up
 * runnable to the activity's UI thread. Mode 2 saves and schedules a snooze, modes 4 and 5 size a
 * week or day scroll view and scroll it, and any other mode tints an agenda close button. Every
 * case of invoke simply calls execute. A mode paired with a target of another class fails the cast
 * with ClassCastException.
 */
package app.calendar.handlers;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.SnoozeReminderActivity;
import com.gardatix.calendar.views.activities.TaskActivity;
import interfaces.WeekFragmentListener;
import app.calendar.fragments.DayFragment;
import app.calendar.fragments.WeekViewFragment;
import app.events.CalendarConfig;
import app.data.AppDatabase;
import app.mappers.EventMapper;
import app.prefs2.AppHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.concurrent.BackgroundExecutor;
import app.calendar.adapters.AgendaHolder;

public final class ActivityActionLambda extends Lambda implements Function0 {
    /**
     * Selects the branch of execute and the class target is cast to; it is fixed at construction.
     */
    public final int mode;
    /**
     * Per-mode argument: the recurrence choice for modes 0, 1 and 3, a value divided by 60 for
     * mode 2, an available height in pixels for modes 4 and 5, and a color for the default mode.
     */
    public final int option;
    /**
     * Activity, fragment or holder the action works on, kept untyped so one class serves every
     * mode.
     */
    public final Object target;

    /**
     * Takes its arguments in the order (option, target, mode); the constructor at the end of the
     * class takes (target, option, mode) and sets the same three fields.
     */
    public ActivityActionLambda(int option, Object target, int mode) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.option = option;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object unit;
        unit = Unit.INSTANCE;
        // Every branch, default included, calls the same execute, which switches on mode again.
        switch (this.mode) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            case 2:
                execute();
                return unit;
            case 3:
                execute();
                return unit;
            case 4:
                execute();
                return unit;
            case 5:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    /**
     * Produces only side effects on the database, preferences, alarms or views, chosen by mode and
     * then by option.
     */
    public final void execute() {
        switch (this.mode) {
            case 0:
                int option = this.option;
                Object target = this.target;
                // Option 0 queues leaving this occurrence out on BackgroundExecutor, option 1 ends
                // the repetition before it on the calling thread, and option 2 deletes all
                // occurrences. Any other option writes nothing, but the UI runnable is still posted.
                if (option != 0) {
                    if (option != 1) {
                        if (option == 2) {
                            AddBirthdayAnniversaryActivity birthdayActivity = (AddBirthdayAnniversaryActivity) target;
                            AppHelper.getDatabase(birthdayActivity).deleteAllOccurrences(birthdayActivity.task.getId(), false);
                        }
                    } else {
                        AddBirthdayAnniversaryActivity birthdayActivity = (AddBirthdayAnniversaryActivity) target;
                        AppHelper.getDatabase(birthdayActivity).endRepetitionBefore(EventMapper.eventId(birthdayActivity.task), birthdayActivity.occurrenceTs);
                    }
                } else {
                    AddBirthdayAnniversaryActivity birthdayActivity = (AddBirthdayAnniversaryActivity) target;
                    AppDatabase database = AppHelper.getDatabase(birthdayActivity);
                    long evId = EventMapper.eventId(birthdayActivity.task);
                    long timestamp = birthdayActivity.occurrenceTs;
                    BackgroundExecutor.execute(new EventTimestampRunnable(database, evId, timestamp));
                }
                // Reached after whichever option branch ran, so the runnable is posted without
                // waiting for the write that option 0 queued.
                AddBirthdayAnniversaryActivity activity = (AddBirthdayAnniversaryActivity) target;
                activity.runOnUiThread(new AddBirthdayRunnable(activity, 2));
                return;
            case 1:
                int option1 = this.option;
                Object target1 = this.target;
                // Same option scheme as mode 0, applied to EventActivity.event.
                if (option1 != 0) {
                    if (option1 != 1) {
                        if (option1 == 2) {
                            EventActivity eventActivity = (EventActivity) target1;
                            // Unlike the birthday and task modes, this also deletes the event from
                            // the device calendar (true).
                            AppHelper.getDatabase(eventActivity).deleteAllOccurrences(eventActivity.event.getId(), true);
                        }
                    } else {
                        EventActivity eventActivity = (EventActivity) target1;
                        AppHelper.getDatabase(eventActivity).endRepetitionBefore(EventMapper.eventId(eventActivity.event), eventActivity.occurrenceTs);
                    }
                } else {
                    EventActivity eventActivity = (EventActivity) target1;
                    AppDatabase database1 = AppHelper.getDatabase(eventActivity);
                    long evId1 = EventMapper.eventId(eventActivity.event);
                    long timestamp1 = eventActivity.occurrenceTs;
                    BackgroundExecutor.execute(new EventTimestampRunnable(database1, evId1, timestamp1));
                }
                // Posted for every option, including options that wrote nothing.
                EventActivity activity1 = (EventActivity) target1;
                activity1.runOnUiThread(new EventActionRunnable(activity1, 4));
                return;
            case 2:
                // Mode 2 reloads the reminded occurrence from the intent extras, stores the snooze
                // length and schedules the snooze.
                SnoozeReminderActivity activity2 = (SnoozeReminderActivity) this.target;
                // An absent extra yields 0, so a missing id looks up event 0 and a missing
                // timestamp uses 0.
                long longExtra = activity2.getIntent().getLongExtra("event_id", 0L);
                Event eventById = AppHelper.atOccurrence(AppHelper.getEventDao(activity2).getEventById(longExtra), activity2.getIntent().getLongExtra("event_occurrence_ts", 0L));
                CalendarConfig prefs = AppHelper.getPrefs(activity2);
                int delay = this.option;
                // Integer division truncates: option 600 saves and schedules 10 minutes, while
                // option 59 gives 0.
                int snoozeMinutes = delay / 60;
                // Saved before scheduling, so the preference matches the snooze that is scheduled
                // next.
                prefs.setSnoozeMinutes(snoozeMinutes);
                AppHelper.scheduleSnooze(activity2, eventById, snoozeMinutes);
                activity2.runOnUiThread(new androidx.activity.d_2(activity2, 19));
                return;
            case 3:
                int option2 = this.option;
                Object target2 = this.target;
                // Same option scheme as mode 0, applied to TaskActivity.task.
                if (option2 != 0) {
                    if (option2 != 1) {
                        if (option2 == 2) {
                            TaskActivity taskScreen = (TaskActivity) target2;
                            // Option 2 deletes all occurrences, as in the birthday mode.
                            AppHelper.getDatabase(taskScreen).deleteAllOccurrences(taskScreen.task.getId(), false);
                        }
                    } else {
                        TaskActivity taskScreen = (TaskActivity) target2;
                        AppHelper.getDatabase(taskScreen).endRepetitionBefore(EventMapper.eventId(taskScreen.task), taskScreen.occurrenceTs);
                    }
                } else {
                    TaskActivity taskScreen = (TaskActivity) target2;
                    AppDatabase database2 = AppHelper.getDatabase(taskScreen);
                    long evId2 = EventMapper.eventId(taskScreen.task);
                    long timestamp2 = taskScreen.occurrenceTs;
                    BackgroundExecutor.execute(new EventTimestampRunnable(database2, evId2, timestamp2));
                }
                // Posted for every option, after any direct write or queued job above.
                TaskActivity taskActivity = (TaskActivity) target2;
                taskActivity.runOnUiThread(new TaskActivityAction(taskActivity, 3));
                return;
            case 4:
                // Mode 4 fits the week scroll view to the height in option, then scrolls to the
                // later of the listener's offset and the configured start hour.
                WeekViewFragment weekFragment = (WeekViewFragment) this.target;

                int scrollOffset;

                View view = weekFragment.scrollView;

                // The height is only set when option is below the view's current height. Example:
                // option 1200 with a one_dp dimension of 3.0 sets a height of 1197.
                if (this.option < view.getHeight()) {

                    int availableHeight;
                    availableHeight = this.option;

                    View view2 = weekFragment.scrollView;

                    ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();

                    Resources resources = weekFragment.getResources();

                    layoutParams.height = availableHeight - ((int) resources.getDimension(R.dimen.one_dp));

                }

                float hourHeight = weekFragment.getHourHeight();

                CalendarConfig config = weekFragment.config;

                // The start hour defaults to 7; with an hour height of 60.5 this gives (int) 423.5
                // = 423 pixels.
                int prefStartScrolling = (int) (hourHeight * config.prefs.getInt("start_weekly_at", 7));

                WeekFragmentListener weekViewListener = weekFragment.getListener();

                // Without a listener the offset is 0, so the start hour alone decides where to
                // scroll.
                if (weekViewListener != null) {
                    scrollOffset = weekViewListener.getScrollOffset();
                } else {
                    scrollOffset = 0;
                }
                // The larger value wins: offset 300 against 423 scrolls to 423, and offset 900
                // scrolls to 900.
                int scrollY3 = Math.max(scrollOffset, prefStartScrolling);
                weekFragment.updateScrollY(scrollY3);
                return;
            case 5:
                int scrollOffset2 = 0;
                // Mode 5 repeats mode 4 for DayFragment, reading hourHeight and listener as fields
                // and scrolling with scrollToY.
                DayFragment dayFragment = (DayFragment) this.target;

                View view3 = dayFragment.scrollView;

                if (this.option < view3.getHeight()) {

                    int availableHeight2;
                    availableHeight2 = this.option;

                    View view4 = dayFragment.scrollView;

                    ViewGroup.LayoutParams layoutParams2 = view4.getLayoutParams();

                    Resources resources2 = dayFragment.getResources();

                    layoutParams2.height = availableHeight2 - ((int) resources2.getDimension(R.dimen.one_dp));

                }

                float hourHeight2 = dayFragment.hourHeight;

                CalendarConfig config2 = dayFragment.config;

                // Uses the same start_weekly_at key as the week view, with the same default of 7.
                int prefStartScrolling2 = (int) (hourHeight2 * config2.prefs.getInt("start_weekly_at", 7));

                WeekFragmentListener weekViewListener2 = dayFragment.listener;

                if (weekViewListener2 != null) {
                    scrollOffset2 = weekViewListener2.getScrollOffset();
                }
                // The larger of the listener offset (0 when there is no listener) and the
                // start-hour position, as in mode 4.
                int scrollY32 = Math.max(scrollOffset2, prefStartScrolling2);
                dayFragment.scrollToY(scrollY32);
                return;
            default:
                // Default mode: option is the color for the close button found in the holder's
                // root view.
                AgendaHolder agendaHolder = (AgendaHolder) this.target;
                ImageView imageView = (ImageView) agendaHolder.root.findViewById(R.id.action_mode_close_button);

                // When the root has no such button, nothing changes.
                if (imageView != null) {
                    int color = this.option;
                    // SRC_IN keeps the icon's shape and fills it with the filter color.
                    imageView.setColorFilter(dc1.l(color), PorterDuff.Mode.SRC_IN);
                    return;
                }

        }
    }

    /**
     * Sets the same fields as the first constructor, taking the parameters in a different order.
     */
    public ActivityActionLambda(Object target, int option, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
        this.option = option;
    }
}
