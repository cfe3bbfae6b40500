/*
 * Turns a Kotlin function callback into work on the calendar screens, chosen by mode. For a
 * permission result, modes 0 to 2 cast the activity to a mode-specific screen and queue that
 * screen's follow-up runnable on BackgroundExecutor with the stored flag, but only when access was
 * granted. For a loaded event list, any other mode builds a sorted copy without tasks, birthdays
 * or anniversaries and posts it to EventViewModel.eventsChanged; that path expects a
 * ViewEventActivity.
 */
package app.calendar.handlers;

import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.TaskActivity;
import com.gardatix.calendar.views.activities.ViewEventActivity;

import viewmodels.EventViewModel;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.concurrent.BackgroundExecutor;
import kotlin.collections.CollectionsKt;

/**
 * Modes 0 to 2 react to a permission result; any other mode sorts and filters
 * loaded events and publishes them to the shared event list.
 */
public final class CalendarUpdateCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in both invoke and handleResult, and fixes which activity subclass the
     * activity field must be, or the casts throw.
     */
    public final int mode;
    public final BaseThemedActivity activity;
    /**
     * Passed unchanged to the queued runnable in modes 0 to 2, and to
     * LocationOrDescriptionSelector when sorting.
     */
    public final boolean flag;

    /**
     * A denied result does nothing at all. Mode 0 needs an AddBirthdayAnniversaryActivity, mode 1
     * an EventActivity, and every other mode a TaskActivity.
     */
    public final void handleResult(boolean granted) {
        int currentMode = this.mode;
        boolean currentFlag = this.flag;
        BaseThemedActivity baseThemedActivity = this.activity;
        switch (currentMode) {
            case 0:
                if (granted) {
                    BackgroundExecutor.execute(new AddBirthdayToggleAction((AddBirthdayAnniversaryActivity) baseThemedActivity, currentFlag, 0));
                    return;
                }
                return;
            case 1:
                if (granted) {
                    BackgroundExecutor.execute(new EventSetterLambda((EventActivity) baseThemedActivity, currentFlag, 0));
                    return;
                }
                return;
            default:
                if (granted) {
                    BackgroundExecutor.execute(new TaskActivityRunnable((TaskActivity) baseThemedActivity, currentFlag, 0));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                handleResult(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                handleResult(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                handleResult(((Boolean) obj).booleanValue());
                return unit;
            default:
                // obj must be an ArrayList of Event here. sortedWith returns a new list, so the
                // caller's list keeps its order.
                ArrayList eventList = (ArrayList) obj;
                ArrayList sortedEvents = new ArrayList((Collection) CollectionsKt.sortedWith(eventList, bc1.b(SortKeySelector.ALL_DAY_SELECTOR, SortKeySelector.START_TS_SELECTOR, SortKeySelector.END_TS_SELECTOR, SortKeySelector.TITLE_SELECTOR, new LocationOrDescriptionSelector(this.flag, 1))));
                ArrayList filteredEvents = new ArrayList();
                for (Object item : sortedEvents) {
                    Event event = (Event) item;
                    boolean matches = false;
                    // Keeps an event only if it is not a task and its type matches neither the
                    // birthday nor the anniversary type id held by HomeActivity; for example, a
                    // birthday entry is dropped while a regular meeting stays.
                    if (!event.isTask() && event.getEventType() != HomeActivity.birthdayEventTypeId && event.getEventType() != HomeActivity.anniversaryEventTypeId) {
                        matches = true;
                    }
                    if (matches) {
                        filteredEvents.add(item);
                    }
                }
                ((ViewEventActivity) this.activity).getViewModel();
                ArrayList newEvents = new ArrayList(filteredEvents);
                ArrayList emptyEvents = new ArrayList();
                androidx.lifecycle.MutableLiveData eventsData = EventViewModel.eventsChanged;
                // Clear the shared list first, then publish the filtered events (posted: this runs
                // on the events helper's thread).
                eventsData.postValue(emptyEvents);
                eventsData.postValue(newEvents);
                ArrayList currentEvents = (ArrayList) eventsData.getValue();
                // Logs the size of whatever getValue returns at this moment, or null when no value
                // is set.
                ca1.S(String.valueOf(currentEvents != null ? Integer.valueOf(currentEvents.size()) : null));
                return unit;
        }
    }

    public CalendarUpdateCallback(BaseThemedActivity baseThemedActivity, boolean flag, int mode) {
        super(1);
        this.mode = mode;
        this.activity = baseThemedActivity;
        this.flag = flag;
    }
}
