package app.calendar.handlers;

import android.content.Context;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.HomeActivity;

import java.util.concurrent.Executors;

import datastore.AppDatabase;
import app.prefs2.AppHelper;

// Inserts the Birthday and Anniversary event types when they are missing, starts the
// regular event type task when that one is missing, then stores the delays and the
// regular event type id on HomeActivity.
public final class DefaultEventTypesInit extends dd.h_2 implements jd.l_2 {
    public final HomeActivity activity;
    @Override public Object invoke(Object p) { DefaultEventTypesInit b = (DefaultEventTypesInit) create((bd.d_2) p); xc.i_2 r = xc.i_2.a; b.invokeSuspend(r); return r; }
    /**
     * Each default type is looked up by its title from getString, so the titles follow the current
     * locale. A type is added only when no type with that exact title exists, so running this
     * again adds no duplicates.
     */
    @Override public Object invokeSuspend(Object obj) {
        cd.a_2 coroutineState = cd.a_2.COROUTINE_SUSPENDED;
        dc1.v(obj);
        Context ctx = activity;
        AppDatabase appDB = AppHelper.getEventsDb(ctx);
        String string = ctx.getString(R.string.birthday);
        pc.i_2.l(string, "getString(...)");
        if (!appDB.hasEventTypeWithTitle(string)) {
            AppDatabase appDB2 = AppHelper.getEventsDb(ctx);
            String string2 = ctx.getString(R.string.birthday);
            String string3 = ctx.getString(R.string.birthday);
            Object obj2 = g0.j_2.a;
            // The second string is the same birthday title as the first.
            appDB2.insertEventType(new EventType(null, string2, h0.e_2.a(ctx, R.color.event_bg_06_original), 0, string3, null, 0, 104, null));
        }
        AppDatabase appDB3 = AppHelper.getEventsDb(ctx);
        String string4 = ctx.getString(R.string.anniversary);
        pc.i_2.l(string4, "getString(...)");
        if (!appDB3.hasEventTypeWithTitle(string4)) {
            AppDatabase appDB4 = AppHelper.getEventsDb(ctx);
            String string5 = ctx.getString(R.string.anniversary);
            String string6 = ctx.getString(R.string.anniversary);
            Object obj3 = g0.j_2.a;
            appDB4.insertEventType(new EventType(null, string5, h0.e_2.a(ctx, R.color.event_bg_05_original), 0, string6, null, 0, 104, null));
        }
        AppDatabase appDB5 = AppHelper.getEventsDb(ctx);
        String string7 = ctx.getString(R.string.regular_event);
        pc.i_2.l(string7, "getString(...)");
        // The regular type is not inserted on this thread. It is handed to a task on a new
        // single-thread executor, so it may not exist yet when its id is read below.
        if (!appDB5.hasEventTypeWithTitle(string7)) {
            pc.i_2.m(ctx, "context");
            // Runs on a single background thread
            Executors.newSingleThreadScheduledExecutor().execute(new w1.e_2(ctx, 2));
        }
        // Both delays are set on every run, whether or not anything was inserted.
        HomeActivity.shortDelayMillis = 500L;
        HomeActivity.longDelayMillis = 1000L;
        AppDatabase appDB6 = AppHelper.getEventsDb(ctx);
        String string8 = ctx.getString(R.string.regular_event);
        pc.i_2.l(string8, "getString(...)");
        // On a first run this lookup can run before the background task has inserted the regular
        // type.
        HomeActivity.regularEventTypeId = appDB6.getEventTypeIdWithTitle(string8);
        return xc.i_2.a;
    }
    public DefaultEventTypesInit(HomeActivity homeActivity, bd.d_2 continuation) { super(1, continuation); this.activity = homeActivity; }
    @Override public final bd.d_2 create(bd.d_2 continuation) { return new DefaultEventTypesInit(activity, continuation); }
}
