package app.calendar.handlers;

import android.content.Context;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.dc1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.HomeActivity;


import app.data.AppDatabase;
import startup.SetupTask;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.AppHelper;

// Inserts the Birthday and Anniversary event types when they are missing, starts the
// regular event type task when that one is missing, then stores the birthday, anniversary and
// regular event type ids on HomeActivity.
public final class DefaultEventTypesInit extends SuspendLambda implements Function1<Object, Object> {
    public final HomeActivity activity;
    @Override public Object invoke(Object p) { DefaultEventTypesInit b = (DefaultEventTypesInit) create((Continuation) p); Unit r = Unit.INSTANCE; b.invokeSuspend(r); return r; }
    /**
     * Each default type is looked up by its title from getString, so the titles follow the current
     * locale. A type is added only when no type with that exact title exists, so running this
     * again adds no duplicates.
     */
    @Override public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        dc1.v(obj);
        Context ctx = activity;
        AppDatabase appDB = AppHelper.getEventsDb(ctx);
        String string = ctx.getString(R.string.birthday);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        if (!appDB.hasEventTypeWithTitle(string)) {
            AppDatabase appDB2 = AppHelper.getEventsDb(ctx);
            String string2 = ctx.getString(R.string.birthday);
            String string3 = ctx.getString(R.string.birthday);
            // The second string is the same birthday title as the first.
            appDB2.insertEventType(new EventType(null, string2, ContextCompat.getColor(ctx, R.color.event_bg_06_original), 0, string3, "", 0));
        }
        AppDatabase appDB3 = AppHelper.getEventsDb(ctx);
        String string4 = ctx.getString(R.string.anniversary);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        if (!appDB3.hasEventTypeWithTitle(string4)) {
            AppDatabase appDB4 = AppHelper.getEventsDb(ctx);
            String string5 = ctx.getString(R.string.anniversary);
            String string6 = ctx.getString(R.string.anniversary);
            appDB4.insertEventType(new EventType(null, string5, ContextCompat.getColor(ctx, R.color.event_bg_05_original), 0, string6, "", 0));
        }
        AppDatabase appDB5 = AppHelper.getEventsDb(ctx);
        String string7 = ctx.getString(R.string.regular_event);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        // The regular type is inserted by a task run on this thread, so it exists when its id is
        // read below.
        if (!appDB5.hasEventTypeWithTitle(string7)) {
            Intrinsics.checkNotNullParameter(ctx, "context");
            // Runs on this thread before the id is read
            new SetupTask(ctx, 2).run();
        }
        // The birthday and anniversary type ids are set on every run, whether or not anything was
        // inserted.
        HomeActivity.birthdayEventTypeId = 500L;
        HomeActivity.anniversaryEventTypeId = 1000L;
        AppDatabase appDB6 = AppHelper.getEventsDb(ctx);
        String string8 = ctx.getString(R.string.regular_event);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        // This lookup runs after the task has inserted the regular type.
        HomeActivity.regularEventTypeId = appDB6.getEventTypeIdWithTitle(string8);
        return Unit.INSTANCE;
    }
    public DefaultEventTypesInit(HomeActivity homeActivity, Continuation continuation) { super(1, continuation); this.activity = homeActivity; }
    @Override public final Continuation create(Continuation continuation) { return new DefaultEventTypesInit(activity, continuation); }
}
