/*
 * Drives the permission screen's calendar-permission requests through one Function1 class that
 * receives the granted flag. Any index other than 0, 1 and 2 asks for READ_CALENDAR with request
 * code 222 and continues with index 2. On a grant, index 2 loads the device calendars, stores
 * their count, and either starts an EventTypeSyncLambda pass or posts a PermissionDelayedAction to
 * the UI thread. Index 1 requests the same permission and continues with index 0, which calls
 * proceed only when granted. On a denial, index 1 calls proceed, index 2 and the default call
 * handleCalendarDenied, and index 0 does nothing.
 */
package app.calendar.handlers;

import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

import app.data.MultiFunction;
import app.events.CalendarConfig;
import kotlin.collections.CollectionsKt;
import app.prefs2.AppHelper;

public final class PermissionResultHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final PermissionActivity activity;

    public final void onPermissionResult(boolean z) {
        int i = this.index;
        int i2 = 0;
        PermissionActivity activity = this.activity;
        switch (i) {
            case 0:
                if (z) {
                    ca1.S("---------- All Permission already granted on create ----------");
                    activity.proceed();
                    return;
                }
                return;
            case 1:
                if (z) {
                    // i2 is still 0 here, so the follow-up handler is index 0, which calls proceed
                    // once this second grant arrives.
                    activity.requestPermission("android.permission.READ_CALENDAR", 222, new PermissionResultHandler2(activity, i2));
                    return;
                } else {
                    activity.proceed();
                    return;
                }
            case 2:
                if (z) {
                    PermissionActivityRunnable permissionActivityRunnable = new PermissionActivityRunnable(activity, 1);
                    AppHelper.getConfig(activity).getCalendarSyncState();
                    ArrayList eventTypesList = AppHelper.getCalendarHelper(activity).getCalendars("", true);
                    // sortedWith returns a new list and leaves eventTypesList in its original
                    // order; both lists are handed on to EventTypeSyncLambda below.
                    List sortedList = CollectionsKt.sortedWith(eventTypesList, bc1.b(MultiFunction.calendarDefaultKey, SortKeySelector.ACCOUNT_NAME_SELECTOR, SortKeySelector.DISPLAY_NAME_SELECTOR));
                    CalendarConfig config = AppHelper.getConfig(activity);
                    int size = eventTypesList.size();
                    config.prefs.edit().putInt("total_stored_calendar_count", size).apply();
                    // An empty synced-calendar string sends the calendars through
                    // EventTypeSyncLambda with a fresh empty list. Any non-empty value skips that
                    // pass and posts PermissionDelayedAction to the UI thread instead.
                    if (AppHelper.getConfig(activity).getSyncedCalendars().length() == 0) {
                        ArrayList events = new ArrayList<>();
                        ca1.S("EventTypes List ========> " + activity.eventTypes);
                        ca1.I(new EventTypeSyncLambda(sortedList, activity, events, eventTypesList, permissionActivityRunnable));
                    } else {
                        activity.runOnUiThread(new PermissionDelayedAction(activity, 1));
                    }
                    return;
                } else {
                    activity.handleCalendarDenied();
                    return;
                }
            default:
                if (z) {
                    activity.requestPermission("android.permission.READ_CALENDAR", 222, new PermissionResultHandler2(activity, 2));
                    return;
                } else {
                    activity.handleCalendarDenied();
                    return;
                }
        }
    }

    /**
     * The argument is unboxed as a Boolean for every index, so a null or non-Boolean argument
     * throws instead of counting as denied.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        switch (i) {
            case 0:
                onPermissionResult(((Boolean) obj).booleanValue());
                break;
            case 1:
                onPermissionResult(((Boolean) obj).booleanValue());
                break;
            case 2:
                onPermissionResult(((Boolean) obj).booleanValue());
                break;
            default:
                onPermissionResult(((Boolean) obj).booleanValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public PermissionResultHandler2(PermissionActivity permissionActivity, int i) {
        super(1);
        this.index = i;
        this.activity = permissionActivity;
    }
}
