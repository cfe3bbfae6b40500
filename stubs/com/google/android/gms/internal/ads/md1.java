/* Stand-in for an ad SDK internal that app/calendar/util/AppHelper.kt (an R8-merged class) names; the app never runs it. */
package com.google.android.gms.internal.ads;

/** A message type's schema description (the shaded protobuf-lite MessageInfo). */
public class md1 {
}
