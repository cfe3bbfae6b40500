/*
 * Runs a one-step coroutine body for HomeActivity that calls HomeActivity.finishSync only when the
 * activity's config reports sync enabled; otherwise it does nothing.
 */
package app.calendar.handlers;

import com.google.android.gms.internal.ads.dc1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import com.gardatix.calendar.views.activities.HomeActivity;

import app.prefs2.AppHelper;

// Calls HomeActivity.finishSync when the config's sync flag is set.
public final class HomeStartupTask extends SuspendLambda implements Function1<Object, Object> {
    public final HomeActivity activity;
    /**
     * Each call builds a fresh instance through create and runs its body at once with Unit as the
     * resumed value, returning Unit; the body never suspends.
     */
    @Override public Object invoke(Object p) { HomeStartupTask a = (HomeStartupTask) create((Continuation) p); Unit r = Unit.INSTANCE; a.invokeSuspend(r); return r; }
    @Override public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        dc1.v(obj);
        HomeActivity activity = this.activity;
        if (AppHelper.getConfig(activity).isSyncEnabled()) HomeActivity.finishSync(activity);
        return Unit.INSTANCE;
    }
    public HomeStartupTask(HomeActivity homeActivity, Continuation continuation) { super(1, continuation); this.activity = homeActivity; }
    @Override public final Continuation create(Continuation continuation) { return new HomeStartupTask(activity, continuation); }
}
