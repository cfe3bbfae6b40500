/*
 * Does no work itself: onReceive wraps the context and the untouched intent in a BackgroundTask
 * with a null first argument, queues it on BackgroundExecutor and returns at once.
 */
package com.gardatix.calendar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.concurrent.BackgroundExecutor;
import app.tasks.BackgroundTask;

/**
 * The reminder alarm's receiver (extra event_id): its work, BackgroundTask kind 0, runs off the
 * main thread.
 */
public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        BackgroundExecutor.execute(new BackgroundTask(null, context, intent, 0));
    }
}
