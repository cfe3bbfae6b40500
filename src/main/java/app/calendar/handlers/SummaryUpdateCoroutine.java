/*
 * Suspend block for HolidayListActivity: if the database already holds the summary of the
 * activity's response, it saves that response's description and passes saveDescription a
 * HolidayListHandler built with kind 3. invoke makes a fresh instance through create with the
 * given continuation and runs its body at once with Unit, so each call works on a new instance.
 */
package app.calendar.handlers;

import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.views.activities.HolidayListActivity;

import app.data.AppDatabase;
import app.prefs2.AppHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryUpdateCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final HolidayListActivity activity;

    @Override
    public final Object invoke(Object p1) {
        // p1 is the continuation; create binds it to a new instance that shares the same activity.
        SummaryUpdateCoroutine coroutine = (SummaryUpdateCoroutine) create((Continuation) p1);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        dc1.v(p1);
        HolidayListActivity activity = this.activity;
        AppDatabase database = AppHelper.getAppDatabase(activity);
        String summary = activity.response.getSummary();
        // Summary and description must be non-null; a null one throws before anything is written.
        Intrinsics.checkNotNull(summary);
        // When the summary is absent, nothing is written.
        if (database.containsSummary(summary)) {
            AppDatabase descriptionDatabase = AppHelper.getAppDatabase(activity);
            String description = activity.response.getDescription();
            Intrinsics.checkNotNull(description);
            descriptionDatabase.saveDescription(description, new HolidayListHandler(activity, 3));
        }
        return Unit.INSTANCE;
    }

    public SummaryUpdateCoroutine(HolidayListActivity activity, Continuation continuation) {
        super(1, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SummaryUpdateCoroutine(this.activity, completion);
    }
}
