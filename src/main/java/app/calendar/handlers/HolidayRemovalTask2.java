/*
 * Runs as a Kotlin suspend lambda bound to one holiday list activity. invoke calls create to get a
 * fresh instance with the given continuation, then runs invokeSuspend once with Unit. That body
 * reads the activity's current response, deletes the events matching its description through the
 * event DAO, and shows a localized confirmation. No step in it takes a continuation, so the work
 * completes in a single pass.
 */
package app.calendar.handlers;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.views.activities.HolidayListActivity;

import app.calendar.db.EventDao;
import app.prefs2.AppHelper;

import java.util.Objects;

// Deletes the stored events that belong to the selected holiday calendar.
public final class HolidayRemovalTask2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final HolidayListActivity activity;

    public HolidayRemovalTask2(HolidayListActivity holidayListActivity, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.activity = holidayListActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Each invocation gets its own instance, so one task object can be started more than once.
        return new HolidayRemovalTask2(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((HolidayRemovalTask2) create((kotlin.coroutines.Continuation) p1)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        dc1.v(result);
        EventDao eventDao = AppHelper.getEventDao(this.activity);
        String description = this.activity.response.getDescription();
        // A null description throws NullPointerException here, before any row is deleted or any
        // message is shown.
        Objects.requireNonNull(description);
        // The description string is the only key passed, so every event stored under it is removed
        // together.
        eventDao.deleteByKey(description);
        HolidayListActivity holidayListActivity = this.activity;
        String string = holidayListActivity.getString(R.string.holidays_removed_from_calendar);
        ca1.Q(1, holidayListActivity, string, true);
        return kotlin.Unit.INSTANCE;
    }
}
