/*
 * Kotlin one-argument suspend lambda with no suspension point. invoke builds a fresh instance
 * through create and runs invokeSuspend on it at once, so the database lookup and the writes to
 * HomeActivity's static type ids all finish within that single invoke call.
 */
package app.calendar.handlers;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.views.activities.HomeActivity;

import app.data.AppDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.AppHelper;

/**
 * This suspend lambda looks up the id stored under the localized regular_event name and puts it in
 * HomeActivity.regularEventTypeId. It also sets birthdayEventTypeId to 500 and
 * anniversaryEventTypeId to 1000.
 */
public final class LoadRegularEventCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Serves as the Context for both the database handle and the string resource.
     */
    public final BaseThemedActivity context;

    public LoadRegularEventCoroutine(BaseThemedActivity baseThemedActivity, Continuation continuation) {
        super(1, continuation);
        this.context = baseThemedActivity;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LoadRegularEventCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the continuation; the result of invokeSuspend is dropped, and Unit is
        // returned.
        LoadRegularEventCoroutine loadRegularEventCoroutine = (LoadRegularEventCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        loadRegularEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        dc1.v(obj);
        BaseThemedActivity ctx = this.context;
        AppDatabase db = AppHelper.getDatabase(ctx);
        String string = ctx.getString(R.string.regular_event);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        HomeActivity.regularEventTypeId = db.findIdByName(string);
        // The birthday and anniversary ids are fixed numbers, not read from the database.
        HomeActivity.birthdayEventTypeId = 500L;
        HomeActivity.anniversaryEventTypeId = 1000L;
        return Unit.INSTANCE;
    }
}
