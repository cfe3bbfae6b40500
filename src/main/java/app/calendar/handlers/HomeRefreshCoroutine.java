/*
 * Suspend block with no suspension point: it re-queries event reminders for the HomeActivity it
 * holds and completes at once. create builds a fresh instance bound to the caller's continuation,
 * and invoke runs that instance's invokeSuspend directly with Unit.
 */
package app.calendar.handlers;

import com.google.android.gms.internal.ads.dc1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import com.gardatix.calendar.views.activities.HomeActivity;

public final class HomeRefreshCoroutine extends SuspendLambda implements Function1<Object, Object> {
        public final HomeActivity this$0;

        public HomeRefreshCoroutine(HomeActivity homeActivity, Continuation continuation) {
            super(1, continuation);
            this.this$0 = homeActivity;
        }

        @Override
        public final Continuation create(Continuation continuation) {
            return new HomeRefreshCoroutine(this.this$0, continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            // Each call gets a new instance, so no state carries over between runs.
            HomeRefreshCoroutine homeRefreshCoroutine = (HomeRefreshCoroutine) create((Continuation) obj);
            Unit unit = Unit.INSTANCE;
            // invokeSuspend never suspends here, so its return value can be dropped and Unit
            // returned.
            homeRefreshCoroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            dc1.v(obj);
            // Runs on the thread that called invoke, since nothing in this block switches threads.
            HomeActivity.queryEventReminders(this.this$0);
            return Unit.INSTANCE;
        }
    }
