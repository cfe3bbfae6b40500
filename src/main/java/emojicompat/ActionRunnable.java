/*
 * Packs an integer kind and three untyped values into one Runnable so that many unrelated deferred
 * jobs can be queued on executors. run() switches on kind and casts first, second and third to the
 * types that branch expects, so whoever builds it must pair each kind with the matching argument
 * order or a cast throws ClassCastException. AppResourceLoader.load queues kind 0 on its own
 * executor to fetch the emoji font, and that branch hands the executor to ShutdownCallback so it
 * stops once loading ends. The other kinds cover task chaining, intent handling, metric
 * enqueueing, personalization logging and editor view updates.
 */
package emojicompat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.inject.Provider;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.emoji2.text.EmojiConfigAccess;

import app.binding.EventEditorBinding;
import app.binding.EventEditorBinding2;
import app.binding.EventFormBindingBase;
import app.binding.TextIconBindingBase;

import com.google.android.gms.internal.ads.ca1;
import com.google.firebase.perf.session.SessionManager;
import com.gardatix.calendar.models.CalendarDropDown;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.TaskActivity;

import concurrency.ResultForwarder;

import config.ConfigSnapshot;

import core.IntentHandlerService;

import database.LoggingDatabase;

import holder.ValuePair;



import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import logging.PerfLogger;

import metrics.AppState;
import metrics.GaugeMetricData;
import metrics.MetricRecord;
import metrics.MetricRecordBuilder;
import metrics.NetworkMetricData;
import metrics.TraceMetricData;

import org.json.JSONObject;

import perf.MetricTransport;

import personalization.PersonalizationLogger;

import session.SessionDetails;


// Runs one of several deferred actions, chosen by kind, on the three captured values.
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 through 10 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * The type and meaning of first, second and third depend on kind; each case's casts show what
     * it expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last in the parameter list even though it decides how the other three are read.
     */
    public ActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Logs a personalization assignment when the recorded choice for the key changes.
    private final void logPersonalization() {
        // Case 8 supplies the logger, the config key and the snapshot in that order.
        PersonalizationLogger personalizationLogger = (PersonalizationLogger) this.first;
        String key = (String) this.second;
        ConfigSnapshot snapshot = (ConfigSnapshot) this.third;
        ValuePair state = personalizationLogger.state;
        // state.first holds a Provider of the analytics connector, and a null result means nothing
        // is logged.
        AnalyticsConnector logger = (AnalyticsConnector) ((Provider) state.first).get();
        if (logger == null) {
            return;
        }
        // Empty metadata or empty config values end the call early because there is nothing to
        // attribute.
        JSONObject metadata = snapshot.personalizationMetadata;
        if (metadata.length() < 1) {
            return;
        }
        JSONObject values = snapshot.configValues;
        if (values.length() < 1) {
            return;
        }
        // Only keys that have their own metadata object and a non-empty choiceId go on to logging.
        JSONObject armMetadata = metadata.optJSONObject(key);
        if (armMetadata == null) {
            return;
        }
        String choiceId = armMetadata.optString("choiceId");
        if (choiceId.isEmpty()) {
            return;
        }
        // The lookup and the put share the map's lock so that the check-and-record is atomic. For
        // example, if the map already maps the key to "c1" and "c1" arrives again, nothing is
        // logged, while "c2" replaces it and logs.
        synchronized (((Map) state.second)) {
            if (choiceId.equals(((Map<String, String>) state.second).get(key))) {
                return;
            }
            ((Map<String, String>) state.second).put(key, choiceId);
        }
        Bundle bundle = new Bundle();
        bundle.putString("arm_key", key);
        // optString yields an empty string when the key has no config value.
        bundle.putString("arm_value", values.optString(key));
        bundle.putString("personalization_id", armMetadata.optString("personalizationId"));
        // armIndex falls back to -1 when it is missing or not a number.
        bundle.putInt("arm_index", armMetadata.optInt("armIndex", -1));
        bundle.putString("group", armMetadata.optString("group"));
        // The connector is cast to its implementation, so any other AnalyticsConnector type would
        // throw ClassCastException here.
        AnalyticsConnectorImpl loggerImpl = (AnalyticsConnectorImpl) logger;
        loggerImpl.logEvent("fp", "personalization_assignment", bundle);
        // A second event carries only the choice id, under _fpid.
        Bundle bundle2 = new Bundle();
        bundle2.putString("_fpid", choiceId);
        loggerImpl.logEvent("fp", "_fpc", bundle2);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AppResourceLoader callback = (AppResourceLoader) this.first;
                EmojiCompat.MetadataRepoLoaderCallback metaData = (EmojiCompat.MetadataRepoLoaderCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // getClass() acts only as a null check, so a null loader throws before the try and
                // the callback is never told.
                callback.getClass();
                try {
                    // A null config means no font provider was found; throwing routes that into
                    // the catch so the callback still gets onFailed.
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(callback.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The config hands the executor to its font loader under the loader's own lock.
                    config.setLoadingExecutor(threadPoolExecutor);
                    // From here ShutdownCallback owns the executor and shuts it after onLoaded or
                    // onFailed, and the return skips the catch's own shutdown.
                    EmojiConfigAccess.loaderOf(config).load(new ShutdownCallback(metaData, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    // A failure during setup reports to the callback and shuts the executor here,
                    // so it accepts no further work.
                    metaData.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            case 1: {
                LoggingDatabase database = (LoggingDatabase) this.first;
                String sql = (String) this.second;
                List list = (List) this.third;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                Intrinsics.checkNotNullParameter(list, "$inputArguments");
                throw null;
            }
            case 2: {
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) this.third;
                // A failure in call(), a null task or a wrong type is caught and fails source with
                // that exception. Otherwise a ResultForwarder built on source listens for the
                // task's completion on executor.
                try {
                    ((Task<Object>) callable.call()).addOnCompleteListener(executor, new ResultForwarder(1, source));
                    return;
                } catch (Exception e10) {
                    source.setException(e10);
                    return;
                }
            }
            case 3: {
                IntentHandlerService service = (IntentHandlerService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) this.third;
                service.getClass();
                try {
                    // The finally still completes source when handleIntent throws. The
                    // exception then propagates to whoever runs this.
                    service.handleIntent(intent);
                    return;
                } finally {
                    // trySetResult leaves an already completed source as it is instead of
                    // throwing, as setResult would.
                    source.trySetResult(null);
                }
            }
            case 4:
                SessionManager.b((SessionManager) this.first, (Context) this.second, (SessionDetails) this.third);
                return;
            case 5: {
                MetricTransport transport = (MetricTransport) this.first;
                TraceMetricData traceMetric = (TraceMetricData) this.second;
                AppState appState = (AppState) this.third;
                // getClass() only null-checks the transport before any record is built.
                transport.getClass();
                // Cases 5 to 7 differ only in which setter fills the record: each wraps one metric
                // in a fresh record and enqueues it with the app state.
                MetricRecordBuilder builder = MetricRecord.newBuilder();
                // copyOnWrite runs before the setter writes straight into builder.instance.
                builder.copyOnWrite();
                MetricRecord.setTraceMetric((MetricRecord) builder.instance, traceMetric);
                transport.enqueue(builder, appState);
                return;
            }
            case 6: {
                MetricTransport transport = (MetricTransport) this.first;
                NetworkMetricData networkMetric = (NetworkMetricData) this.second;
                AppState appState = (AppState) this.third;
                transport.getClass();
                MetricRecordBuilder builder = MetricRecord.newBuilder();
                builder.copyOnWrite();
                MetricRecord.setNetworkMetric((MetricRecord) builder.instance, networkMetric);
                transport.enqueue(builder, appState);
                return;
            }
            case 7: {
                MetricTransport transport = (MetricTransport) this.first;
                GaugeMetricData gaugeMetric = (GaugeMetricData) this.second;
                AppState appState = (AppState) this.third;
                transport.getClass();
                MetricRecordBuilder builder = MetricRecord.newBuilder();
                builder.copyOnWrite();
                MetricRecord.setGaugeMetric((MetricRecord) builder.instance, gaugeMetric);
                transport.enqueue(builder, appState);
                return;
            }
            case 8:
                logPersonalization();
                return;
            case 9: {
                EventFormBindingBase evensFormBinding = (EventFormBindingBase) this.first;
                EventType eventType =(EventType) this.second;
                EventActivity thisRef = (EventActivity) this.third;
                Intrinsics.checkNotNullParameter(evensFormBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(thisRef, "this$0");
                View layoutShowColors = evensFormBinding.layoutShowColors;
                Intrinsics.checkNotNullExpressionValue(layoutShowColors, "layoutShowColors");
                ca1.l(layoutShowColors);
                // areEqual tolerates a null tag, which simply counts as not expanded, and only
                // then is ca1.l also applied to the color list.
                if (Intrinsics.areEqual(layoutShowColors.getTag(), "expanded")) {
                    RecyclerView recyclerViewColors = evensFormBinding.recyclerViewColors;
                    Intrinsics.checkNotNullExpressionValue(recyclerViewColors, "recyclerViewColors");
                    ca1.l(recyclerViewColors);
                }
                if(eventType!=null) {
                    eventType.getColor();
                }
            return;
            }
            case 10: {
                HomeActivity activity = (HomeActivity) this.first;
                TextIconBindingBase textIconBinding = (TextIconBindingBase) this.second;
                String mChild = (String) this.third;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(textIconBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(mChild, "$text");

                // An empty dropdown list leaves the icon's rotation untouched.
                if (activity.calendarDropDowns.size() != 0) {
                    CalendarDropDown calendarDropDown = null;
                    Iterator it = activity.calendarDropDowns.iterator();
                    // The scan stops at the first dropdown whose account name equals the text, and
                    // calendarDropDown stays null if none match.
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((CalendarDropDown) next).getAccountName(), mChild)) {
                                calendarDropDown = (CalendarDropDown) next;
                            } else {
                                continue;
                            }
                        }
                        break;
                    }
                    CalendarDropDown calendarDropDown2 = calendarDropDown;
                    View view = textIconBinding.iconView;
                    // The icon turns to 270 degrees when the matching calendar shows checkboxes,
                    // and to 90 degrees otherwise, including when no account matched.
                    if (calendarDropDown2 != null && calendarDropDown2.getShowCheckboxes()) {
                        view.setRotation(270.0f);
                    } else {
                        view.setRotation(90.0f);
                    }
                }
                return;
            }

            default: {
                EventEditorBinding2 binding = (EventEditorBinding2) this.first;
                EventType event =(EventType) this.second;
                TaskActivity fragment = (TaskActivity) this.third;
                // Only the binding and the activity are null-checked, so event may be null.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (Intrinsics.areEqual(binding.layoutC.getTag(), "expanded")) {

                }
                if(event!=null) {
                    event.getColor();
                }
                return;
            }
        }
    }
}
