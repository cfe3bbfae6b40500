/*
 * When triggered, syncs the stored CalDAV account if CalDAV is enabled in settings. It then runs
 * the general sync with a CalendarMaintenanceTask built with argument 2.
 */
package com.gardatix.calendar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.prefs2.AppHelper;
import app.prefs2.CalendarMaintenanceTask;

public final class CalDAVSyncReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Settings are fetched twice, once for the enabled flag and once for the account name.
        if (AppHelper.getSettings(context).isCalDavEnabled()) {
            String calDavAccount = AppHelper.getSettings(context).getCalDavAccount();
            AppHelper.syncCalDav(context, calDavAccount, false);
        }

        // Runs whether or not CalDAV is enabled, so maintenance happens on every broadcast.
        AppHelper.runSync(context, true, new CalendarMaintenanceTask(context, 2));
    }
}
