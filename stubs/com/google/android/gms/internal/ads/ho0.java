package com.google.android.gms.internal.ads;

import android.os.Bundle;

/* Stand-in for an ad SDK internal that app/calendar/db/EventDao.java (an R8-merged class) names; the app never runs it. */
public class ho0 {
    public is0 a(Bundle request, Bundle extras) {
        return new is0();
    }
}
