/* Stand-in for an ad SDK internal that app/calendar/util/AppHelper.kt (an R8-merged class) names; the app never runs it. */
package com.google.android.gms.internal.ads;

public interface a1_2 {
    Object zza();
}
