package com.bumptech.glide;

import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.ls0;
import com.google.android.gms.internal.ads.ms0;

/* Stand-in for an ad SDK internal that app/calendar/db/EventDao.java (an R8-merged class) names; the app never runs it. */
public final class c_2 {
    public static ms0 b0(is0 input, ls0 stage, ms0 flow) {
        return flow.a(stage, input, null);
    }
}
