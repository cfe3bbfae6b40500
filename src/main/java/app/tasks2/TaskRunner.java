/*
 * A single Runnable whose run() dispatches on mode to one of many small deferred actions. Each
 * action casts target to its receiver and argument to its input, so both must match the case for
 * the chosen mode, or a ClassCastException is thrown when it runs. Modes 0 and 4 are the
 * SerialExecutor wrappers. Other modes complete futures and task sources, deliver provider values,
 * set thread priority, forward telemetry, or push loaded data into activities and fragments. Mode
 * 9 and any mode above 26 fall to the default DayFragment branch.
 */
package app.tasks2;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.calendar.AppOpenAdManager;
import app.calendar.adapters.EventListAdapter3;
import app.calendar.adapters.EventSortComparator;
import app.calendar.adapters.LocationDescriptionComparator;
import analytics.EventSender;
import app.binding.MonthViewBaseBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import collections.ObserverMapIterator;
import completion.FutureCompleter;
import components.DeferredValueProvider;
import components.LazyProviderSet;
import concurrent.DelegatingFuture;
import concurrent.PriorityThreadFactory;
import dispatch.MetricDispatcher;
import dispatch.PendingMetric;
import app.events.CalendarConfig;
import importer.ImportResult;
import app.calendar.flow.CallbackDispatcher;
import androidx.core.content.res.ResourcesCompat;
import app.calendar.fragments.DayFragment;
import app.calendar.fragments.MonthFragment2;
import app.calendar.fragments.WeekViewFragment;
import inject.ProviderHandler;
import inject.ValueProvider;
import installations.IdFetcher;
import invalidation.InvalidationClient;
import invalidation.InvalidationService;
import invalidation.TableInvalidationTracker;
import invalidation.TableObserver;
import invalidation.TableObserverWrapper;
import kotlin.collections.CollectionsKt;
import logging.LogTags;
import logs.PerfLogger;
import metrics.ProcessState;
import metrics.TraceBuilder;
import metrics.TraceMessage;
import perf.PerfPreferences;
import app.prefs2.AppHelper;
import kotlin.jvm.internal.Ref;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import runtime.SendContext;
import runtime.TransportHandle;
import runtime.TransportService;
import sorting.KeySelector;
import startup.SetupTask;
import timing.TimePoint;
import transport.EventTransport;
import transport.SendPriority;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.AddHolidaysActivity;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.HolidayListActivity;
import com.gardatix.calendar.views.activities.TaskActivity;
import com.simplemobiletools.commons.views.MyRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(). Only 0 to 8, 10 to 26, and the default branch have behaviour.
     */
    public final int mode;
    /**
     * This is the receiver of the action. Its runtime type must match the cast made by the case
     * for mode.
     */
    public final Object target;
    /**
     * This is the input handed to the receiver, also cast per case.
     */
    public final Object argument;

    public TaskRunner(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Used by SerialExecutor.enqueue. It fixes mode 4, whose branch runs the command and then
     * advances that executor's queue.
     */
    public TaskRunner(SerialExecutor executor, Runnable command) {
        this.mode = 4;
        this.argument = command;
        this.target = executor;
    }

    /**
     * One-shot delivery. It proceeds only while delegate still equals the EMPTY sentinel; a second
     * call throws IllegalStateException. Under the provider's lock it takes the pending handler,
     * clears it and installs the result. The handler is then called after the lock is released.
     */
    private final void deliverResult() {
        DeferredValueProvider provider = (DeferredValueProvider) this.target;
        ValueProvider result = (ValueProvider) this.argument;
        if (provider.delegate == DeferredValueProvider.EMPTY) {
            ProviderHandler observer = null;
            synchronized (provider) {
                observer = provider.handler;
                provider.handler = null;
                provider.delegate = result;
            }
            observer.handle(result);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }

    /**
     * If values is still null, the provider is remembered for later resolution. Otherwise it is
     * resolved now with get() and its value is added. Both paths hold the set's lock, so a
     * provider is not added to one list while the other switches over.
     */
    private final void enqueueValue() {
        LazyProviderSet providerSet = (LazyProviderSet) this.target;
        ValueProvider collectionSubscription = (ValueProvider) this.argument;
        synchronized (providerSet) {
            if (providerSet.values == null) {
                providerSet.providers.add(collectionSubscription);
            } else {
                providerSet.values.add(collectionSubscription.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable command = (Runnable) this.argument;
                // getClass() here only forces a NullPointerException if the receiver is null; the
                // same idiom recurs in later cases.
                serialExecutor.getClass();
                try {
                    command.run();
                    return;
                } finally {
                    // Runs even if the command throws, so the SerialExecutor is never left with a
                    // stale activeTask. The exception still propagates to the delegate's thread.
                    serialExecutor.onTaskFinished();
                }
            case 1:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 2:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                initializer.getClass();
                // From API 28, Handler.createAsync posts asynchronous messages that are not held
                // back by sync barriers. Older versions use a plain main-thread handler.
                Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the delay is 5000 plus 0 to 999 ms. For example, a
                // random value of 250 gives 5250 ms.
                mainHandler.postDelayed(new SetupTask(context, 0), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            case 3:
                InvalidationClient client = (InvalidationClient) this.target;
                String[] resolvedTableNames = (String[]) this.argument;
                int clientCount = InvalidationService.nextClientId;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(resolvedTableNames, "$tables");
                TableInvalidationTracker invalidationTracker = (TableInvalidationTracker) client.tracker;
                // The table names are copied before the walk, so the caller's array is not handed
                // on.
                String[] tableNamesCopy = Arrays.copyOf(resolvedTableNames, resolvedTableNames.length);
                invalidationTracker.getClass();
                Intrinsics.checkNotNullParameter(tableNamesCopy, "tables");
                // Every observer and wrapper pair is visited while holding observerMap's monitor.
                synchronized (invalidationTracker.observerMap) {
                    Iterator it = invalidationTracker.observerMap.iterator();
                    while (((ObserverMapIterator) it).hasNext()) {
                        Map.Entry entry = (Map.Entry) ((ObserverMapIterator) it).next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        TableObserver observer = (TableObserver) entry.getKey();
                        TableObserverWrapper wrapper = (TableObserverWrapper) entry.getValue();
                        observer.getClass();
                    }
                }
                return;
            case 4:
                Runnable runnable = (Runnable) this.argument;
                SerialExecutor owner = (SerialExecutor) this.target;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                try {
                    runnable.run();
                    return;
                } finally {
                    // Same contract as mode 0: the next queued wrapper is started whether the
                    // command returns or throws.
                    owner.onTaskFinished();
                }
            case 5:
                JobInfoSchedulerService schedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int schedulerState = JobInfoSchedulerService.z;
                // Reports the job as finished to JobScheduler with wantsReschedule set to false,
                // so it is not retried.
                schedulerService.jobFinished(jobParameters, false);
                return;
            case 6:
                com.google.android.material.datepicker.d0_2 dateFormatWatcher = (com.google.android.material.datepicker.d0_2) this.target;
                String text = (String) this.argument;
                TextInputLayout textInputLayout = dateFormatWatcher.z;
                Context textInputLayoutContext = textInputLayout.getContext();
                String invalidFormat = textInputLayoutContext.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the expected pattern become char 160, a non-breaking space, so the
                // pattern is not split across lines in the error text.
                String useFormat = String.format(textInputLayoutContext.getString(R.string.mtrl_picker_invalid_format_use), text.replace(' ', (char) 160));
                String exampleFormat = textInputLayoutContext.getString(R.string.mtrl_picker_invalid_format_example);
                Object[] exampleArgs = new Object[1];
                long timeInMillis = com.google.android.material.datepicker.h0_2.f().getTimeInMillis();
                Date exampleDate = new Date(timeInMillis);
                // The example is today's date (from h0_2.f()) formatted with the watcher's own
                // format, also with non-breaking spaces.
                exampleArgs[0] = dateFormatWatcher.A.format(exampleDate).replace(' ', (char) 160);
                // The error has three lines: the invalid-format notice, the expected pattern, and
                // the formatted example.
                textInputLayout.setError(invalidFormat + "\n" + useFormat + "\n" + String.format(exampleFormat, exampleArgs));
                CharSequence charSequence = dateFormatWatcher.G.getError();
                dateFormatWatcher.H.z = charSequence;
                dateFormatWatcher.F.a();
                return;
            case 7:
                deliverResult();
                return;
            case 8:
                enqueueValue();
                return;
            case 10:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.target;
                Runnable job = (Runnable) this.argument;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the job runs, so the job inherits both. A null policy leaves the thread's
                // policy unchanged.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                job.run();
                return;
            case 11:
                Callable scan = (Callable) this.target;
                FutureCompleter taskCompletion = (FutureCompleter) this.argument;
                try {
                    // The callable's value completes the future. Any Exception it throws completes
                    // the future exceptionally instead; Errors are not caught and propagate.
                    Object value = scan.call();
                    DelegatingFuture future = (DelegatingFuture) taskCompletion.future;
                    int futureState = DelegatingFuture.defaultState;
                    future.set(value);
                    return;
                } catch (Exception e) {
                    DelegatingFuture failedFuture = (DelegatingFuture) taskCompletion.future;
                    int failedState = DelegatingFuture.defaultState;
                    failedFuture.setException(e);
                    return;
                }
            case 12:
                EventSender sender = (EventSender) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                sender.getClass();
                try {
                    EventTransport transport = sender.transport;
                    SendPriority priority = SendPriority.HIGHEST;
                    // Only a TransportHandle exposes a context that can be re-prioritised to
                    // HIGHEST for an immediate upload. Any other transport is only logged, at WARN
                    // level (5), when that tag is loggable.
                    if (transport instanceof TransportHandle) {
                        SendContext sendContext = ((TransportHandle) transport).context.withPriority(priority);
                        TransportService.getInstance().uploader.upload(sendContext, 1);
                    } else {
                        String tag = LogTags.tag("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException e) {
                    // Database failures are ignored; the latch is released either way.
                }
                // Counted down after success, after the warning path, and after a swallowed
                // SQLException, so a waiter on the latch is released in each of those cases.
                latch.countDown();
                return;
            case 13:
                d1_2 measurementService = (d1_2) this.target;
                Intent intent = (Intent) this.argument;
                measurementService.getClass();
                d1_2.a(intent);
                return;
            case 14:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.argument;
                firebaseMessaging.getClass();
                try {
                    // Tasks.await blocks the current thread until the token task completes, and it
                    // throws if called on the main thread. The token or the failure is forwarded
                    // to completionSource.
                    completionSource.setResult(Tasks.await(firebaseMessaging.getToken()));
                    return;
                } catch (Exception e) {
                    completionSource.setException(e);
                    return;
                }
            case 15:
                IdFetcher worker = (IdFetcher) this.target;
                TaskCompletionSource fetchResult = (TaskCompletionSource) this.argument;
                worker.getClass();
                try {
                    // Same pattern as mode 14: the fetch result or any Exception it throws
                    // completes fetchResult.
                    fetchResult.setResult(worker.fetch());
                    return;
                } catch (Exception e) {
                    fetchResult.setException(e);
                    return;
                }
            case 16:
                PerfPreferences perfPreferences = (PerfPreferences) this.target;
                Context cxt = (Context) this.argument;
                // Opens the private (mode 0) preferences at most once. Both a non-null existing
                // value and a null context make this branch a no-op.
                if (perfPreferences.preferences == null && cxt != null) {
                    perfPreferences.preferences = cxt.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 17:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                com.google.protobuf.r_2 mBuilder = (TraceBuilder) this.argument;
                TimePoint tracePoint = AppStartTrace.V;
                appStartTrace.getClass();
                // The builder is finished into a message and logged under FOREGROUND_BACKGROUND,
                // independent of the app's current state.
                TraceMessage traceMessage = (TraceMessage) mBuilder.h();
                ProcessState applicationProcessState = ProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.A.log(traceMessage, applicationProcessState);
                return;
            case 18:
                MetricDispatcher metricDispatcher = (MetricDispatcher) this.target;
                PendingMetric pendingMetric = (PendingMetric) this.argument;
                PerfLogger perfLogger = MetricDispatcher.logger;
                metricDispatcher.getClass();
                // Forwards the queued message together with the process state it was captured
                // with.
                metricDispatcher.dispatch(pendingMetric.message, pendingMetric.state);
                return;
            case 19:
                AppOpenAdManager adManager = (AppOpenAdManager) this.target;
                Activity activity = (Activity) this.argument;
                Intrinsics.checkNotNullParameter(adManager, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                AppOpenAd appOpenAd = adManager.ad;
                // The ad is shown only if one is loaded; a null ad means this run does nothing.
                if (appOpenAd != null) {
                    appOpenAd.show(activity);
                    return;
                }
                return;
            case 20:
                Function1 callback = (Function1) this.target;
                Ref.ObjectRef eventTypes = (Ref.ObjectRef) this.argument;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(eventTypes, "$eventTypes");
                // The ref's element is read when the task runs, not when it is built, so an
                // assignment made in between is what the callback receives.
                callback.invoke(eventTypes.element);
                return;
            case 21:
                ImportResult result = (ImportResult) this.target;
                AddHolidaysActivity addHolidaysActivity = (AddHolidaysActivity) this.argument;
                int initialValue = AddHolidaysActivity.initialValue;
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(addHolidaysActivity, "this$0");
                // Ordinal 1 reports success and calls resetSearch. Ordinal 2 reports a partial
                // failure and ordinal 3 reports no new items. Every other ordinal, including 0,
                // reports failure. The first ca1.Q argument differs per case: 1, 0, 2, then 0
                // again.
                int ordinal = result.ordinal();
                if (ordinal == 1) {
                    String successMessage = addHolidaysActivity.getString(R.string.holidays_imported_successfully);
                    Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                    ca1.Q(1, addHolidaysActivity, successMessage, true);
                    addHolidaysActivity.resetSearch();
                    return;
                } else if (ordinal == 2) {
                    String partialFailureMessage = addHolidaysActivity.getString(R.string.importing_some_holidays_failed);
                    Intrinsics.checkNotNullExpressionValue(partialFailureMessage, "getString(...)");
                    ca1.Q(0, addHolidaysActivity, partialFailureMessage, true);
                    return;
                } else if (ordinal == 3) {
                    String noNewItemsMessage = addHolidaysActivity.getString(R.string.no_new_items);
                    Intrinsics.checkNotNullExpressionValue(noNewItemsMessage, "getString(...)");
                    ca1.Q(2, addHolidaysActivity, noNewItemsMessage, true);
                    return;
                } else {
                    String failureMessage = addHolidaysActivity.getString(R.string.importing_holidays_failed);
                    Intrinsics.checkNotNullExpressionValue(failureMessage, "getString(...)");
                    ca1.Q(0, addHolidaysActivity, failureMessage, true);
                    return;
                }
            case 22:
                EventActivity eventActivity = (EventActivity) this.target;
                EventType event = (EventType) this.argument;
                Intrinsics.checkNotNullParameter(eventActivity, "this$0");
                event.getColor();
                int unset = EventActivity.UNSET;
                return;
            case 23:
                HolidayListActivity holidayListActivity = (HolidayListActivity) this.target;
                ArrayList listItems = (ArrayList) this.argument;
                Intrinsics.checkNotNullParameter(holidayListActivity, "this$0");
                Intrinsics.checkNotNullParameter(listItems, "$listItems");
                holidayListActivity.getBinding().recyclerViewHolidays.getAdapter();
                // The adapter's colour is the configured text colour passed through dc1.d with
                // 0.8.
                int adjustedColor = dc1.d(0.8f, AppHelper.getConfig(holidayListActivity).getTextColor());
                MyRecyclerView holidaysList = holidayListActivity.getBinding().recyclerViewHolidays;
                Intrinsics.checkNotNullExpressionValue(holidaysList, "recyclerViewHolidays");
                EventListAdapter3 eventListAdapter = new EventListAdapter3(holidayListActivity, listItems, adjustedColor, holidaysList);
                Dialog dialog = com.bumptech.glide.d_2.f;
                // A shared dialog held in d_2.f is dismissed only when it exists and is showing.
                if (dialog != null) {
                    Boolean isShowing = dialog.isShowing();
                    Intrinsics.checkNotNull(isShowing);
                    if (isShowing.booleanValue()) {
                        Dialog dialog2 = com.bumptech.glide.d_2.f;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                }
                MyRecyclerView recyclerViewHolidays = holidayListActivity.getBinding().recyclerViewHolidays;
                Intrinsics.checkNotNullExpressionValue(recyclerViewHolidays, "recyclerViewHolidays");
                ca1.l(recyclerViewHolidays);
                // The adapter is replaced only after ca1.l has been applied to the list. The
                // layout animation is scheduled only when AppHelper.shouldAnimate allows it.
                holidayListActivity.getBinding().recyclerViewHolidays.setAdapter(eventListAdapter);
                if (AppHelper.shouldAnimate(holidayListActivity)) {
                    holidayListActivity.getBinding().recyclerViewHolidays.scheduleLayoutAnimation();
                    return;
                }
                return;
            case 24:
                TaskActivity taskActivity = (TaskActivity) this.target;
                EventType taskEventType = (EventType) this.argument;
                Intrinsics.checkNotNullParameter(taskActivity, "this$0");
                taskEventType.getColor();
                int defaultValue = TaskActivity.DEFAULT_VALUE;
                return;
            case 25:
                WeekViewFragment weekViewFragment = (WeekViewFragment) this.target;
                ArrayList events = (ArrayList) this.argument;
                Intrinsics.checkNotNullParameter(weekViewFragment, "this$0");
                Intrinsics.checkNotNullParameter(events, "$events");
                // Results that arrive after the fragment has lost its context or activity, or is
                // no longer added, are dropped instead of rendered.
                if (weekViewFragment.getContext() != null && weekViewFragment.getActivity() != null && weekViewFragment.isAdded()) {
                    CalendarConfig calendarConfig = weekViewFragment.config;
                    if (calendarConfig != null) {
                        boolean locationSort = calendarConfig.isLocationSort();
                        // The comparator chain is built from KeySelector 22 and
                        // EventSortComparator codes 4 and 5. The location-sort flag and code 2 are
                        // passed to LocationDescriptionComparator. sortedWith returns a new list
                        // and leaves events as it was.
                        Object sorted = CollectionsKt.sortedWith(events, new LocationDescriptionComparator(new EventSortComparator(new EventSortComparator(new KeySelector(22), 4), 5), locationSort, 2));
                        // The mutable sorted copy becomes the fragment's events and is also the
                        // list rendered, so both refer to the same list.
                        weekViewFragment.renderEvents(weekViewFragment.events = CollectionsKt.toMutableList((Collection) sorted));
                        return;
                    }
                    // A null config means the lateinit property was never set, reported as
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
                return;
            case 26:
                MonthFragment2 monthFragment = (MonthFragment2) this.target;
                ArrayList days = (ArrayList) this.argument;
                Intrinsics.checkNotNullParameter(monthFragment, "this$0");
                Intrinsics.checkNotNullParameter(days, "$days");
                MonthViewBaseBinding myView = monthFragment.binding;
                if (myView != null) {
                    // Day clicks are routed through CallbackDispatcher mode 9 bound to this
                    // fragment. A null binding throws UninitializedPropertyAccessException below.
                    CallbackDispatcher dayClickCallback = new CallbackDispatcher(9, monthFragment);
                    myView.monthView.setDays(days, true, dayClickCallback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Reached for mode 9 and any mode not listed above. It mirrors mode 25 for
            // DayFragment, with KeySelector 23, comparator codes 6 and 7, and location code 3.
            default:
                DayFragment eventsFragment = (DayFragment) this.target;
                ArrayList fragmentEvents = (ArrayList) this.argument;
                Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentEvents, "$events");
                if (eventsFragment.getContext() != null && eventsFragment.getActivity() != null && eventsFragment.isAdded()) {
                    CalendarConfig calendarConfig2 = eventsFragment.config;
                    if (calendarConfig2 != null) {
                        boolean locationSort2 = calendarConfig2.isLocationSort();
                        Object sorted2 = CollectionsKt.sortedWith(fragmentEvents, new LocationDescriptionComparator(new EventSortComparator(new EventSortComparator(new KeySelector(23), 6), 7), locationSort2, 3));
                        eventsFragment.renderEvents(eventsFragment.events = CollectionsKt.toMutableList((Collection) sorted2));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
                return;
        }
    }
}
