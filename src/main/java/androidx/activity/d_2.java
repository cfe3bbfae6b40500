/*
 * A single Runnable that does one of many unrelated small tasks on the target object A, chosen by
 * the kind number z fixed at construction. Each branch casts A to the type it needs, so a kind
 * paired with the wrong target fails with a ClassCastException at run time. The longer branches
 * live in the private helpers a() to d(). Kinds with no case of their own, such as 3 and 8, fall
 * to the default branch, which drains a StreamWriter. Several branches first reject a null target
 * with a NullPointerException.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.l0_2;

import com.airbnb.lottie.utils.Logger;
import animation.AnimationResult;
import animation.AnimationTask;
import animation.ResultListener;

import app.calendar.handlers.ActivityCleanupTask;
import app.calendar.handlers.BaseThemedActivity;

import kotlin.jvm.internal.Intrinsics;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import sheets.SideSheetBehavior;
import com.gardatix.calendar.jobs.CalDAVUpdateListener;
import com.gardatix.calendar.models.CalDAVCalendar;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;
import com.gardatix.calendar.views.SmallMonthView;
import com.gardatix.calendar.views.activities.CustomNotificationActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.LanguageActivity;
import com.gardatix.calendar.views.activities.PermissionActivity;
import com.gardatix.calendar.views.activities.SnoozeReminderActivity;
import com.gardatix.calendar.views.activities.SplashActivity;

import dialogs.YearSelectionDialog;
import common.ManagedConnection;

import androidx.core.content.ContextCompat;

import app.concurrent.BackgroundExecutor;

import app.dialogs.RadioDialogController;

import drag.DragHelper;

import endicon.PopupIconDelegate;
import endicon.ToggleIconDelegate;

import executors.SerialTaskExecutor;

import app.calendar.fragments.DayFragment;
import app.calendar.fragments.MonthDayFragment;
import app.calendar.fragments.WeekViewFragment;

import messaging.IntentRequest;

import pool.IdleCleaner;

import prefs.PreferenceQueue;

import scheduling.WorkScheduler;

import sheets.SettlingTracker;

import streams.StreamWriter;

import sync.SyncController;

import tasks.TaskRunnable;

import app.prefs2.AppHelper;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class d_2 implements Runnable {
    /**
     * Target object; its real type depends on z.
     */
    public final Object A;
    /**
     * Branch selector read by run().
     */
    public final int z;

    public d_2(Object target, int kind) {
        this.z = kind;
        this.A = target;
    }

    /**
     * Shuts a connection while holding its lock: marks it inactive, resets its observer and closes
     * the held closeable, if there is one. Any throwable, including an IOException from close,
     * leaves as an unchecked throw via sneakyThrow.
     */
    private void a() {
        try {
            ManagedConnection connection = (ManagedConnection) A;
            synchronized (connection.lock) {
                connection.active = false;
                connection.observer.reset();
                Closeable closeable = connection.closeable;
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delivers a finished animation result. A non-null value goes to notifySuccess. Otherwise the
     * exception goes to every failure listener, or is logged as a warning if none are registered.
     * A null result does nothing.
     */
    private void b() {
        AnimationTask task = (AnimationTask) A;
        AnimationResult result = task.result;
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                task.notifySuccess(value);
            } else {
                Throwable exception = result.exception;
                synchronized (task) {
                    // The listeners are copied, so the loop iterates a snapshot even if the task's
                    // listener collection changes during a callback.
                    ArrayList listeners = new ArrayList<>(task.failureListeners);
                    if (listeners.isEmpty()) {
                        Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                    } else {
                        for (ResultListener listener : (ArrayList<ResultListener>) listeners) {
                            listener.onResult(exception);
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the queue as one string by appending each item followed by the separator, then commits
     * it synchronously under the key. For example, items "a" and "b" with separator "," give
     * "a,b,".
     */
    private void c() {
        PreferenceQueue preferenceQueue = (PreferenceQueue) A;
        // Holding the items lock stops other code that locks the queue from changing it during the
        // join.
        synchronized ((ArrayDeque) preferenceQueue.items) {
            SharedPreferences.Editor editor = ((SharedPreferences) preferenceQueue.preferences).edit();
            String key = (String) preferenceQueue.key;
            StringBuilder builder = new StringBuilder();
            for (String item : (ArrayDeque<String>) preferenceQueue.items) {
                builder.append(item);
                builder.append((String) preferenceQueue.separator);
            }
            editor.putString(key, builder.toString()).commit();
        }
    }

    /**
     * Runs cleanup rounds until cleanup returns -1. A positive result is a wait in nanoseconds
     * before the next round; zero starts the next round at once.
     */
    private void d() {
        IdleCleaner cleaner = (IdleCleaner) A;
        while (true) {
            long waitNanos = cleaner.cleanup(System.nanoTime());
            if (waitNanos == -1L) {
                return;
            }
            if (waitNanos > 0L) {
                // Object.wait takes milliseconds plus extra nanoseconds. For example, 2,500,000 ns
                // splits into 2 ms and 500,000 ns; the remainder is always below 1,000,000 and
                // fits in an int.
                long waitMillis = waitNanos / 1000000L;
                long remainderNanos = waitNanos - 1000000L * waitMillis;
                // wait needs the cleaner's monitor and releases it while waiting, so a notify on
                // the cleaner can end the wait early.
                synchronized (cleaner) {
                    int nanos = (int) remainderNanos;
                    try {
                        cleaner.wait(waitMillis, nanos);
                    } catch (InterruptedException e) {
                        // an interrupted wait just starts the next cleanup round
                    }
                }
            }
        }
    }

    @Override
    public void run() {
        switch (z) {
            case 0:
                ((ComponentActivity) A).invalidateMenu();
                return;
            case 1: {
                // Runs the pending runnable in A once and then clears it, so a repeat run with
                // nothing newly set does nothing.
                o_2 executor = (o_2) A;
                Runnable runnable = executor.A;
                if (runnable != null) {
                    runnable.run();
                    executor.A = null;
                }
                return;
            }
            case 2:
                q_2.a((q_2) A);
                return;
            case 4: {
                // ON_PAUSE is sent when the owner's field A is zero. ON_STOP follows only when z
                // is zero and B is set, whether by this call or an earlier one.
                l0_2 owner = (l0_2) A;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (owner.A == 0) {
                    owner.B = true;
                    owner.E.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.z == 0 && owner.B) {
                    owner.E.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.C = true;
                }
                return;
            }
            case 5:
                a();
                return;
            case 6:
                b();
                return;
            case 7: {
                // The work is not run here. A kind-6 TaskRunnable is queued on the scheduler's
                // serial executor instead.
                WorkScheduler scheduler = (WorkScheduler) A;
                TaskRunnable task = new TaskRunnable(scheduler, 6);
                ((SerialTaskExecutor) scheduler.executor).execute(task);
                return;
            }
            case 9: {
                // settlingPosted is cleared first so that settleToState can post again. While the
                // drag helper is still settling, settleToState is called toward targetState again.
                // Once settling stops, r(targetState) is called only if the behavior's h equals 2.
                SettlingTracker tracker = (SettlingTracker) A;
                tracker.settlingPosted = false;
                DragHelper dragHelper = ((SideSheetBehavior) tracker.behavior).i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleToState(tracker.targetState);
                } else {
                    SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                    if (behavior.h == 2) {
                        behavior.r(tracker.targetState);
                    }
                }
                return;
            }
            case 10:
                ((ToggleIconDelegate) A).animateIcon(true);
                return;
            case 11: {
                PopupIconDelegate delegate = (PopupIconDelegate) A;
                // Reads the popup state once and stores it as both the icon's checked state and
                // the delegate's flag, so the two agree.
                boolean popupShowing = delegate.textView.isPopupShowing();
                delegate.setIconChecked(popupShowing);
                delegate.popupShowing = popupShowing;
                return;
            }
            case 12:
                ((SyncController) A).sync(false);
                return;
            case 13:
                c();
                return;
            case 14: {
                IntentRequest request = (IntentRequest) A;
                // Logs the intent's action and completes the request's result with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.result.complete(null);
                return;
            }
            case 15: {
                // The update runs on this thread, and jobFinished is called only after it returns.
                CalDAVUpdateListener listener = (CalDAVUpdateListener) A;
                Intrinsics.checkNotNullParameter(listener, "this$0");
                CalDAVUpdateListener.performUpdate(listener);
                listener.jobFinished(listener.jobParameters, false);
                return;
            }
            case 16:
                SmallMonthView.refresh((SmallMonthView) A);
                return;
            case 17: {
                BaseThemedActivity baseThemedActivity = (BaseThemedActivity) A;
                Intrinsics.checkNotNullParameter(baseThemedActivity, "this$0");
                // The cleanup is handed to the background executor instead of running on the
                // calling thread.
                BackgroundExecutor.execute(new ActivityCleanupTask(baseThemedActivity, 0));
                return;
            }
            case 18: {
                BaseThemedActivity customNotificationActivity = (CustomNotificationActivity) A;
                Intrinsics.checkNotNullParameter(customNotificationActivity, "this$0");
                customNotificationActivity.onBackAction();
                return;
            }
            case 19: {
                Activity snoozeReminderActivity = (SnoozeReminderActivity) A;
                Intrinsics.checkNotNullParameter(snoozeReminderActivity, "this$0");
                snoozeReminderActivity.finish();
                return;
            }
            case 20: {
                SplashActivity splashActivity = (SplashActivity) A;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // A return of 0 from checkSelfPermission is PERMISSION_GRANTED. Missing either
                // permission, or lacking the overlay right, sends the user to PermissionActivity.
                if (ContextCompat.checkSelfPermission(splashActivity, "android.permission.WRITE_CALENDAR") == 0
                        && ContextCompat.checkSelfPermission(splashActivity, "android.permission.READ_PHONE_STATE") == 0
                        && Settings.canDrawOverlays(splashActivity)) {
                    // Language index 0 routes to LanguageActivity with the splash extra set; any
                    // other index goes straight to HomeActivity. Every path finishes the splash
                    // activity after starting the next screen.
                    if (AppHelper.from(splashActivity).getLanguageIndex() == 0) {
                        Intent intent = new Intent(splashActivity, LanguageActivity.class);
                        intent.putExtra("extra_is_open_from_splash", true);
                        splashActivity.startActivity(intent);
                        splashActivity.finish();
                    } else {
                        splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
                        splashActivity.finish();
                    }
                } else {
                    splashActivity.startActivity(new Intent(splashActivity, PermissionActivity.class));
                    splashActivity.finish();
                }
                return;
            }
            case 21: {
                YearSelectionDialog host = (YearSelectionDialog) A;
                Intrinsics.checkNotNullParameter(host, "this$0");
                SemiBoldTextView view = host.getBinding().btnRemoveAll;
                Intrinsics.checkNotNullExpressionValue(view, "btnRemoveAll");
                ca1.l(view);
                return;
            }
            case 22: {
                RadioDialogController radioDialogController = (RadioDialogController) A;
                Intrinsics.checkNotNullParameter(radioDialogController, "this$0");
                // One radio button per calendar uses its title, id and colour. A final local-only
                // option gets id 0 and colour 0, and the controller is enabled only after all
                // buttons exist.
                for (CalDAVCalendar calendar : (List<CalDAVCalendar>) radioDialogController.options) {
                    RadioDialogController.addRadioButton(radioDialogController, calendar.getFullTitle(), calendar.getId(), calendar.getColor());
                }
                String string = ((BaseThemedActivity) radioDialogController.activity).getString(R.string.store_locally_only);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                RadioDialogController.addRadioButton(radioDialogController, string, 0, 0);
                radioDialogController.enabled = true;
                return;
            }
            case 23: {
                WeekViewFragment weekViewFragment = (WeekViewFragment) A;
                Intrinsics.checkNotNullParameter(weekViewFragment, "this$0");
                View loadingView = weekViewFragment.loadingView;
                if (loadingView != null) {
                    Intrinsics.checkNotNull(loadingView);
                }
                // Drops the fragment's reference to its loading view.
                weekViewFragment.loadingView = null;
                return;
            }
            case 24: {
                MonthDayFragment monthDayFragment = (MonthDayFragment) A;
                Intrinsics.checkNotNullParameter(monthDayFragment, "this$0");
                MonthDayFragment.showFilteredEvents(monthDayFragment);
                return;
            }
            case 25: {
                DayFragment eventsFragment = (DayFragment) A;
                Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
                View loadingView = eventsFragment.loadingView;
                if (loadingView != null) {
                    Intrinsics.checkNotNull(loadingView);
                }
                // Drops the fragment's reference to its loading view, as kind 23 does.
                eventsFragment.loadingView = null;
                return;
            }
            case 26:
                d();
                return;
            default: {
                StreamWriter writer = (StreamWriter) A;
                try {
                    // writeNext is called until it returns false. An IOException stops the loop
                    // and is passed to fail with a null second argument.
                    while (writer.writeNext()) {
                    }
                } catch (IOException e) {
                    writer.fail(e, null);
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
