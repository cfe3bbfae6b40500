/*
 * Broadcast receiver that logs every call. Only for the boot-completed action does it log a second
 * line and reschedule the app's alarms through AlarmScheduler.
 */
package com.gardatix.calendar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import scheduling.AlarmScheduler;

import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        Log.w("ScheduledJobTag ", "BootReceiver onReceive call");
        // Kotlin's areEqual is null-safe: an intent with a null action compares unequal and does
        // nothing beyond the first log line.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            Log.w("ScheduledJobTag ", "BootReceiver Device booted");
            AlarmScheduler.scheduleAlarms(context);

        }

    }
}
