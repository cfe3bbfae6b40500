/* Stand-in for an ad SDK internal that app/calendar/util/AppHelper.kt (an R8-merged class) names; the app never runs it. */
package com.google.android.gms.internal.ads;

/** Gives the schema description of a message type (the shaded protobuf-lite MessageInfoFactory). */
public interface nd1 {
    md1 zzb(Class<?> messageClass);

    boolean zzc(Class<?> messageClass);
}
