package app.calendar.handlers;

import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.views.activities.HomeActivity;

/**
 * Coroutine body that queries event reminders for HomeActivity.
 */
public final class HomeRefreshCoroutine extends dd.h_2 implements jd.l_2 {
        public final HomeActivity this$0;

        public HomeRefreshCoroutine(HomeActivity homeActivity, bd.d_2 continuation) {
            super(1, continuation);
            this.this$0 = homeActivity;
        }

        @Override
        public final bd.d_2 create(bd.d_2 continuation) {
            return new HomeRefreshCoroutine(this.this$0, continuation);
        }

        /**
         * Each call builds a new instance and runs its body at once, always returning the unit
         * value.
         */
        @Override
        public final Object invoke(Object obj) {
            HomeRefreshCoroutine homeRefreshCoroutine = (HomeRefreshCoroutine) create((bd.d_2) obj);
            xc.i_2 unit = xc.i_2.a;
            homeRefreshCoroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            cd.a_2 coroutineSingletons = cd.a_2.COROUTINE_SUSPENDED;
            dc1.v(obj);
            HomeActivity.queryEventReminders(this.this$0);
            return xc.i_2.a;
        }
    }
