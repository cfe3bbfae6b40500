/*
 * One Function0 carries several unrelated background steps, chosen by kind. first and second are
 * cast per case, so a wrong object for a kind throws ClassCastException when invoke runs. Any kind
 * without a case, not only 13, falls to the default and casts first to SharedPreferences. Results
 * that touch views are posted with runOnUiThread, so invoke can run on a worker thread. It always
 * returns Unit.
 */
package app.data;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.CalendarContract;

import com.gardatix.calendar.models.CalDAVCalendar;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.TaskActivity;

import app.binding.EventEditorBinding2;
import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.HomeRunnable;
import app.calendar.handlers.TaskExpandRunnable;
import app.prefs2.AppHelper;
import app.prefs2.ToastOrTypeRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One background step, chosen by kind; first and second hold what that kind works on.
 * 2, 9: reopen a done task (activity, task). 3: the editor's colour from a device calendar
 * (AddBirthdayAnniversaryActivity, calendar). 4: start syncing the device calendars (context,
 * activity). 7: sync the calendars after new ones were chosen (ids, HomeActivity). 10: the task
 * editor's colour from the local event type (TaskActivity, binding). 13: stop observing the
 * preferences (prefs, listener).
 */
public final class DispatchTask implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 2:
            case 9: {
                Context context = (Context) first;
                Event task = (Event) second;
                // Passing false clears the completed bit, on the event row for a single task or on
                // this occurrence's tasks row for a repeating one.
                AppHelper.getDatabase(context).updateTaskCompletion(task, false);
                break;
            }
            case 3: {
                AddBirthdayAnniversaryActivity activity = (AddBirthdayAnniversaryActivity) first;
                CalDAVCalendar calendar = (CalDAVCalendar) second;
                EventType eventType = AppHelper.getDatabase(activity).getEventTypeByCalendarId(calendar.getId());
                // A linked local type's colour wins; with no type, the calendar's own colour is
                // used.
                int color = eventType != null ? eventType.getColor() : calendar.getColor();
                // hasEntries is true only when a type exists and getEventsForType returns at least
                // one entry for it.
                boolean hasEntries = eventType != null && !AppHelper.getCalendarHelper(activity).getEventsForType(eventType, 1).isEmpty();
                activity.runOnUiThread(new ToastOrTypeRunnable(activity, hasEntries, eventType, color));
                break;
            }
            case 4: {
                Context context = (Context) first;
                BaseThemedActivity activity = (BaseThemedActivity) second;
                ContentResolver resolver = activity.getContentResolver();
                // Unregistering first keeps the same observer from being registered twice; false
                // means changes below the Calendars URI are not reported.
                resolver.unregisterContentObserver(activity.insetsCallback);
                resolver.registerContentObserver(CalendarContract.Calendars.CONTENT_URI, false, activity.insetsCallback);
                Bundle extras = new Bundle();
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                // Manual sync extras make the framework ignore the auto-sync setting and backoff,
                // and expedited puts the request ahead of queued syncs.
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                String ids = AppHelper.getConfig(context).getSyncedCalendarIds();
                for (CalDAVCalendar calendar : AppHelper.getCalDAVHelper(context).getCalDAVCalendars(ids, false)) {
                    Account account = new Account(calendar.getAccountName(), calendar.getAccountType());
                    // One request is made per synced calendar, so two calendars of one account
                    // request a sync twice.
                    ContentResolver.requestSync(account, CalendarContract.AUTHORITY, extras);
                }
                break;
            }
            case 7: {
                HomeActivity activity = (HomeActivity) second;
                // HomeRunnable with 9 is handed over to run once the sync finishes.
                activity.syncCalDavCalendars(activity, new HomeRunnable(activity, 9));
                break;
            }
            case 10: {
                TaskActivity activity = (TaskActivity) first;
                EventType eventType = AppHelper.getEventTypeDao(activity).findById(activity.eventTypeId);
                // A missing type leaves the editor unchanged.
                if (eventType != null) {
                    activity.runOnUiThread(new TaskExpandRunnable(activity, false, eventType, (EventEditorBinding2) second, eventType.getColor()));
                }
                break;
            }
            default: {
                ((SharedPreferences) first).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) second);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
