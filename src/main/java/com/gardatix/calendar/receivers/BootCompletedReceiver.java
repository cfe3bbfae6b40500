/*
 * Broadcast receiver that ignores the intent's action and, for every broadcast it receives, queues
 * a CalendarMaintenanceTask built with argument 1 on BackgroundExecutor.
 */
package com.gardatix.calendar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.prefs2.CalendarMaintenanceTask;

import app.concurrent.BackgroundExecutor;

public final class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Handing the task to the executor keeps the maintenance work off the receiver's calling
        // thread.
        BackgroundExecutor.execute(new CalendarMaintenanceTask(context, 1));
    }
}
