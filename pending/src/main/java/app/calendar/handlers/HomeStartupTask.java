package app.calendar.handlers;

import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.views.activities.HomeActivity;

import app.prefs2.AppHelper;

// Calls HomeActivity.finishSync when the config's sync flag is set.
public final class HomeStartupTask extends dd.h_2 implements jd.l_2 {
    public final HomeActivity activity;
    @Override public Object invoke(Object p) { HomeStartupTask a = (HomeStartupTask) create((bd.d_2) p); xc.i_2 r = xc.i_2.a; a.invokeSuspend(r); return r; }
    /**
     * The sync flag is read from the config on every run. When it is off, nothing happens.
     */
    @Override public Object invokeSuspend(Object obj) {
        cd.a_2 coroutineState = cd.a_2.COROUTINE_SUSPENDED;
        dc1.v(obj);
        HomeActivity activity = this.activity;
        if (AppHelper.getConfig(activity).isSyncEnabled()) HomeActivity.finishSync(activity);
        return xc.i_2.a;
    }
    public HomeStartupTask(HomeActivity homeActivity, bd.d_2 continuation) { super(1, continuation); this.activity = homeActivity; }
    @Override public final bd.d_2 create(bd.d_2 continuation) { return new HomeStartupTask(activity, continuation); }
}
