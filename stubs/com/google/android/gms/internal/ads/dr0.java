package com.google.android.gms.internal.ads;

import android.os.Bundle;

/* Stand-in for an ad SDK internal that app/calendar/db/EventDao.java (an R8-merged class) names; the app never runs it. */
public class dr0 {
    public Bundle s;
}
