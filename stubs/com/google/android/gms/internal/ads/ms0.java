package com.google.android.gms.internal.ads;

/* Stand-in for an ad SDK internal that app/calendar/db/EventDao.java (an R8-merged class) names; the app never runs it. */
public class ms0 {
    public ms0 a(ls0 stage, is0 input, w8.a_2 source) {
        return this;
    }

    public ms0 j(t30 step) {
        return this;
    }

    public is0 f() {
        return new is0();
    }
}
