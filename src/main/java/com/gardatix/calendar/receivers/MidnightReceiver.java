/*
 * Receiver that acts only on the app's custom midnight action, passing the context to ca1.T.
 */
package com.gardatix.calendar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.ca1;

import kotlin.jvm.internal.Intrinsics;

public final class MidnightReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A null or different action compares unequal, so such intents are ignored.
        if (Intrinsics.areEqual(intent.getAction(), "com.gardatix.calendar.MIDNIGHT_ACTION")) {
            ca1.T(context);
        }
    }
}
