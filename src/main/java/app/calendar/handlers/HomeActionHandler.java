/*
 * Turns HomeActivity's clicks, permission results, update checks and Boolean observer signals into
 * one-argument Kotlin functions, and the fixed opId chooses the branch inside invoke. Ops 1–9 and
 * 12–17 are clicks, 19 and 20 are observers, 18 is an app-update check, and 10, 11, 21 and any
 * unlisted id are permission results. Calendar access comes through chained handlers: each grant
 * requests the next permission with a new instance whose op continues the chain, which ends in
 * syncCalendarEvents. Branches share the activity's binding, its config, lastDialogTime and a
 * stored refusal counter, so their effects last beyond any one handler instance.
 */
package app.calendar.handlers;

import android.content.Intent;
import android.content.IntentSender;
import android.os.SystemClock;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import app.prefs2.AppHelper;
import app.mappers.EventMapper;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import dialogs.RatingDialog;
import app.ui3.ActionCallbackWrapper;
import app.util.CompatHelper;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.views.activities.AddHolidaysNewActivity;
import com.gardatix.calendar.views.activities.AllTaskActivity;
import com.gardatix.calendar.views.activities.BirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.LanguageActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constructed with arity 1, and one instance serves one op for its whole life.
 */
public final class HomeActionHandler extends Lambda implements Function1 {
    /**
     * Final. Ids 0 and 22 and above are not named by invoke and reach the default permission
     * branch.
     */
    public final int opId;
    public final HomeActivity activity;

    public final void onClick(View view) {
        int opId = this.opId;
        HomeActivity activity = this.activity;
        switch (opId) {
            // Ops 1 and 2 both select view type 4 and differ only in the week-view day count
            // written first, 1 or 7.
            case 1:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    activity.toggleViewTypesPanel();
                    AppHelper.getConfig(activity).setWeekViewDays(1);
                    HomeActivity.onViewTypeSelected(activity, 4);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    activity.toggleViewTypesPanel();
                    AppHelper.getConfig(activity).setWeekViewDays(7);
                    HomeActivity.onViewTypeSelected(activity, 4);
                    return;
                }
            case 3:
                {
                    // Ops 3, 4 and 5 close the panel and select view types 1, 7 and 2 without
                    // touching the day count.
                    Intrinsics.checkNotNullParameter(view, "it");
                    activity.toggleViewTypesPanel();
                    HomeActivity.onViewTypeSelected(activity, 1);
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    activity.toggleViewTypesPanel();
                    HomeActivity.onViewTypeSelected(activity, 7);
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    activity.toggleViewTypesPanel();
                    HomeActivity.onViewTypeSelected(activity, 2);
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Pairs the Events title view with the transition name titleAnimation; ops 7,
                    // 8 and 9 do the same with the Tasks, Birthdays and Holidays titles.
                    Pair[] sharedElements = new Pair[1];
                    RegularTextView eventsTitle = activity.getBinding().tvEvents;
                    sharedElements[0] = new Pair<View, String>(eventsTitle, "titleAnimation");
                    CompatHelper.makeSceneTransitionOptions(activity, Arrays.copyOf(sharedElements, 1));
                    Intent intent = new Intent(activity, AllTaskActivity.class);
                    intent.putExtra("event_occurrence_ts", System.currentTimeMillis());
                    // Ops 6 and 7 open the same list screen and differ only in is_task, which is
                    // false here and true in op 7.
                    intent.putExtra("is_task", false);
                    activity.startActivity(intent);
                    // Called after the new screen is started, as in each navigation branch below.
                    HomeActivity.refreshAfterDelay(activity);
                    return;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    Pair[] sharedElements = new Pair[1];
                    RegularTextView view1 = activity.getBinding().tvTasks;
                    sharedElements[0] = new Pair<View, String>(view1, "titleAnimation");
                    CompatHelper.makeSceneTransitionOptions(activity, Arrays.copyOf(sharedElements, 1));
                    Intent intent = new Intent(activity, AllTaskActivity.class);
                    intent.putExtra("event_occurrence_ts", System.currentTimeMillis());
                    intent.putExtra("is_task", true);
                    activity.startActivity(intent);
                    HomeActivity.refreshAfterDelay(activity);
                    return;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    Pair[] sharedElements = new Pair[1];
                    RegularTextView birthdaysTitle = activity.getBinding().tvBirthdays;
                    sharedElements[0] = new Pair<View, String>(birthdaysTitle, "titleAnimation");
                    CompatHelper.makeSceneTransitionOptions(activity, Arrays.copyOf(sharedElements, 1));
                    // Unlike op 9, this branch sends the current time in milliseconds as
                    // event_occurrence_ts.
                    Intent intent = new Intent(activity, BirthdayAnniversaryActivity.class);
                    intent.putExtra("event_occurrence_ts", System.currentTimeMillis());
                    activity.startActivity(intent);
                    HomeActivity.refreshAfterDelay(activity);
                    return;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    Pair[] sharedElements = new Pair[1];
                    RegularTextView holidaysTitle = activity.getBinding().tvHolidays;
                    sharedElements[0] = new Pair<View, String>(holidaysTitle, "titleAnimation");
                    CompatHelper.makeSceneTransitionOptions(activity, Arrays.copyOf(sharedElements, 1));
                    activity.startActivity(new Intent(activity, AddHolidaysNewActivity.class));
                    HomeActivity.refreshAfterDelay(activity);
                    return;
                }
            case 12:
                Intrinsics.checkNotNullParameter(view, "it");
                // When either check returns non-zero, write access is requested first. Its handler,
                // op 11, asks for read access after a grant, and that handler, op 10, runs the
                // same reset and sync as the else branch.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CALENDAR") != 0 || ContextCompat.checkSelfPermission(activity, "android.permission.READ_CALENDAR") != 0) {
                    // Every request in this class uses request code 222, and the handler passed in
                    // receives the grant result as a Boolean.
                    activity.requestPermission("android.permission.WRITE_CALENDAR", 222, new HomeActionHandler(activity, 11));
                } else {
                    // Existing views are removed only when there are some. The stored synced
                    // calendar ids are then reset before a full sync, and op 10 repeats these
                    // steps after a grant.
                    if (activity.getBinding().mainContainer.getChildCount() > 0) {
                        activity.getBinding().mainContainer.removeAllViews();
                    }
                    AppHelper.getConfig(activity).setSyncedCalendarIds("");
                    activity.syncCalendarEvents();
                }
                return;
            case 13:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                HomeActivity.refreshAfterDelay(activity);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(view, "it");
                // Runs on every tap, including taps the time check below rejects.
                HomeActivity.refreshAfterDelay(activity);
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - activity.lastDialogTime >= 1000L) {
                    activity.lastDialogTime = SystemClock.elapsedRealtime();
                    HomeRunnable runnable = new HomeRunnable(activity, 0);
                    new RatingDialog(activity, runnable);
                }
                return;
            case 15:
                Intrinsics.checkNotNullParameter(view, "it");
                HomeActivity.refreshAfterDelay(activity);
                return;
            case 16:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Op 16, op 17 and any other click id all reach the same toggleBackIfNeeded
                    // call.
                    activity.toggleBackIfNeeded();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    activity.toggleBackIfNeeded();
                    return;
                }
        }
    }


    /**
     * Op 19 rebuilds the home screen on true, and op 20 (the default) passes a new
     * HomeRefreshCoroutine to ca1.I on true. A false value does nothing in either op, and null
     * fails checkNotNull.
     */
    public final void handleThemeChange(Boolean b) {
        int opId = this.opId;
        HomeActivity activity = this.activity;
        switch (opId) {
            case 19:
                Intrinsics.checkNotNull(b);
                if (b) {
                    // The container is emptied before setupDrawerAndAlarms and
                    // populateCalendarList, and openViewFragment then runs with null and true.
                    if (activity.getBinding().mainContainer.getChildCount() > 0) {
                        activity.getBinding().mainContainer.removeAllViews();
                    }
                    ca1.S("Theme Observer Home Screen");
                    activity.setupDrawerAndAlarms();
                    activity.populateCalendarList();
                    HomeActivity.openViewFragment(activity, null, true);
                }
                return;
            default:
                Intrinsics.checkNotNull(b);
                if (b) {
                    ca1.I(new HomeRefreshCoroutine(activity, null));
                }
                return;
        }
    }

    
    public final void handlePermissionResult(boolean granted) {
        int opId = this.opId;
        HomeActivity activity = this.activity;
        switch (opId) {
            // Last link of the op-12 chain: it runs after read access is granted and performs the
            // same clear, reset and sync as op 12's direct path.
            case 10:
                if (granted) {
                    if (activity.getBinding().mainContainer.getChildCount() > 0) {
                        activity.getBinding().mainContainer.removeAllViews();
                    }
                    AppHelper.getConfig(activity).setSyncedCalendarIds("");
                    activity.syncCalendarEvents();
                }
                return;
            // Middle link: a write grant leads to a read request whose result goes to op 10, and a
            // refusal ends the chain with no further action.
            case 11:
                if (granted) {
                    activity.requestPermission("android.permission.READ_CALENDAR", 222, new HomeActionHandler(activity, 10));
                }
                return;
            // Unlike op 10, this syncs without clearing the container or the stored synced ids.
            case 21:
                if (granted) {
                    activity.syncCalendarEvents();
                }
                return;
            // Reached for ids 0 and 22 and above, and a grant here continues through op 21.
            default:
                if (granted) {
                    activity.requestPermission("android.permission.READ_CALENDAR", 222, new HomeActionHandler(activity, 21));
                    ca1.S("-=-=-=-=-=-=-=-=-Granted");
                } else {
                    ca1.S("-=-=-=-=-=-=-=-=-Not Granted");
                    // the counter tracks how the calendar permission request was refused
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_CALENDAR")) {
                        if (AppHelper.getConfig(activity).prefs.getInt("permission_counter_calendar", 0) != 0 && AppHelper.getConfig(activity).prefs.getInt("permission_counter_calendar", 0) != 1) {
                            new ActionCallbackWrapper(activity, "CALENDAR", new HomeRunnable(activity, 5));
                        }
                        if (AppHelper.getConfig(activity).prefs.getInt("permission_counter_calendar", 0) == 1) {
                            EventMapper.putInt(AppHelper.getConfig(activity).prefs, "permission_counter_calendar", 2);
                        }
                    } else {
                        // When a rationale is shown, 0 and 2 both become 1. The checks run in
                        // order, so a counter just moved from 0 to 1 is not changed again. Trace:
                        // a rationale refusal takes 0 to 1, a no-rationale refusal takes 1 to 2
                        // without a prompt, and the next no-rationale refusal sees 2 and prompts.
                        if (AppHelper.getConfig(activity).prefs.getInt("permission_counter_calendar", 0) == 0) {
                            EventMapper.putInt(AppHelper.getConfig(activity).prefs, "permission_counter_calendar", 1);
                        }
                        if (AppHelper.getConfig(activity).prefs.getInt("permission_counter_calendar", 0) == 2) {
                            EventMapper.putInt(AppHelper.getConfig(activity).prefs, "permission_counter_calendar", 1);
                        }
                    }
                }
                return;
        }
    }
    
    @Override
    public final Object invoke(Object value) {
        // Reads the field directly. The View, Boolean and AppUpdateInfo casts throw
        // ClassCastException when the value does not fit the op.
        switch (opId) {
            case 1: onClick((View) value); break;
            case 2: onClick((View) value); break;
            case 3: onClick((View) value); break;
            case 4: onClick((View) value); break;
            case 5: onClick((View) value); break;
            case 6: onClick((View) value); break;
            case 7: onClick((View) value); break;
            case 8: onClick((View) value); break;
            case 9: onClick((View) value); break;
            case 10: handlePermissionResult((Boolean) value); break;
            case 11: handlePermissionResult((Boolean) value); break;
            case 12: onClick((View) value); break;
            case 13: onClick((View) value); break;
            case 14: onClick((View) value); break;
            case 15: onClick((View) value); break;
            case 16: onClick((View) value); break;
            case 17: onClick((View) value); break;
            case 18:
                {
                    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) value;
                    Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
                    // In the Play Core library, 2 is UpdateAvailability.UPDATE_AVAILABLE. Any
                    // other availability ends the op without action.
                    if (appUpdateInfo.updateAvailability() == 2) {
                        AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
                        // Throws if the activity has no update manager or listener yet.
                        Intrinsics.checkNotNull(appUpdateManager);
                        UpdateDownloadedCallback listener = this.activity.appUpdateListener;
                        Intrinsics.checkNotNull(listener);
                        // The download listener is registered, under a lock on the manager, before
                        // the flexible update flow is started.
                        synchronized (appUpdateManager) {
                            appUpdateManager.registerListener(listener);
                        }
                        HomeActivity activity = this.activity;
                        activity.getClass();
                        try {
                            if (activity.appUpdateManager != null) {
                                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, activity.appUpdateRequestCode);
                            }
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 19: handleThemeChange((Boolean) value); break;
            case 20: handleThemeChange((Boolean) value); break;
            case 21: handlePermissionResult((Boolean) value); break;
            default: handlePermissionResult((Boolean) value); break;
        }
        // Every case except 18 breaks to this shared return.
        Unit result = Unit.INSTANCE;
        return result;
    }

    public HomeActionHandler(HomeActivity activity, int opId)  {
        super(1);
        this.opId = opId;
        this.activity = activity;
    }

}
