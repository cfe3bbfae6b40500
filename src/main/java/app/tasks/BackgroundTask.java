/*
 * Runs one of several small deferred jobs chosen by an integer kind, with three untyped arguments
 * whose meaning depends on that kind. invoke is the Kotlin Function0 entry point and hands every
 * kind to execute, which casts the arguments and does the work. The jobs are: handling a reminder
 * alarm intent, picking a calendar colour for the event or task editor, placing a map marker,
 * writing exported settings, scrolling a choice list to its selection, or reading a shared theme
 * from a content cursor. Instances share no state; each object carries its own arguments.
 */
package app.tasks;

import app.binding.ContainerBinding;
import app.binding.EventEditorBinding2;
import app.binding.EventFormBindingBase;
import app.calendar.handlers.EventColorRunnable;
import app.calendar.handlers.TaskExpandRunnable;
import app.data.AppDatabase;
import app.extensions.ColorUtils;
import app.prefs2.AppHelper;
import com.simplemobiletools.commons.extensions.ContextKt;
import com.simplemobiletools.commons.models.SharedTheme;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.CalDAVCalendar;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.models.Reminder;
import com.gardatix.calendar.views.activities.CustomNotificationActivity;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.MapActivity;
import com.gardatix.calendar.views.activities.TaskActivity;

import com.google.gson.Gson;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.loader.content.CursorLoader;

import ui.dialog.RadioChoiceDialog;

import kotlin.io.CloseableKt;

import kotlin.Unit;


public final class BackgroundTask extends Lambda implements Function0 {
    /**
     * Selects the branch in execute: 0 is the reminder intent, 1 the event colour, 2 the map
     * marker, 3 the task colour, 4 the settings export and 5 the scroll; any other value reads the
     * shared theme.
     */
    public final int kind;
    /**
     * Cast per kind: event editor activity, map, task activity, output stream, scroll view or
     * result callback.
     */
    public final Object firstArg;
    /**
     * Cast per kind: Context (kinds 0 and 4), calendar (1 and 3), marker options (2) or the
     * container binding holding the radio group (5).
     */
    public final Object secondArg;
    /**
     * Cast per kind: notification intent, form binding, map activity, settings map, choice dialog
     * or cursor loader.
     */
    public final Object thirdArg;

    public BackgroundTask(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        // Arity 0 tells the Kotlin Lambda base that this takes no parameters, matching Function0.
        super(0);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case makes the same execute call and returns Unit, so the per-kind work lives only
        // in execute; a kind outside 0..5 still reaches execute's default branch.
        switch (this.kind) {
            case 0:
                this.execute();
                return unit;
            case 1:
                this.execute();
                return unit;
            case 2:
                this.execute();
                return unit;
            case 3:
                this.execute();
                return unit;
            case 4:
                this.execute();
                return unit;
            case 5:
                this.execute();
                return unit;
            default:
                this.execute();
                return unit;
        }
    }

    public final void execute() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.secondArg;
                Intent intent = (Intent) this.thirdArg;
                ca1.S("Notification Receiver --------> Handle Intent");

                // -1 is the default when the extra is absent, so a missing id ends handling before
                // any database lookup.
                long eventId = intent.getLongExtra("event_id", -1L);
                if (eventId == -1L) {
                    ca1.S("Notification Receiver --------> ID = -1 so returned from here");
                    return;
                }

                // The stored event is moved to the occurrence timestamp from the intent (0 when
                // absent) before its reminders and exceptions are inspected.
                Event event = AppHelper.atOccurrence(AppHelper.getEventsDB(context).getEventWithId(eventId), intent.getLongExtra("event_occurrence_ts", 0L));
                if (event != null) {
                    // Only an event with at least one reminder of type 0 goes on; for example,
                    // reminders of types 1 and 0 pass, while a single type 1 reminder does not.
                    boolean hasTypeZeroReminder = false;
                    for (Reminder reminder : event.getReminders()) {
                        if (reminder.getType() == 0) {
                            hasTypeZeroReminder = true;
                            break;
                        }
                    }

                    // When today's day code is among the repetition exceptions, both the screen
                    // and the rescheduling are skipped.
                    if (hasTypeZeroReminder && !event.getRepetitionExceptions().contains(app.calendar.util.AppHelper.getTodayDayCode())) {
                        // A start day listed as an exception suppresses the screen for this
                        // occurrence, but the next reminder is still scheduled below.
                        if (!event.getRepetitionExceptions().contains(app.calendar.util.AppHelper.getDayCodeFromTimestamp(event.getStartTS()))) {
                            ca1.S("Notification Receiver --------> KAKAKAKAKAKAKAKA");
                            // The event travels to the activity as Gson JSON under the EVENT
                            // extra, so the receiving side has to parse the same shape.
                            String eventJson = new Gson().toJson(event);
                            Intent activityIntent = new Intent(context, CustomNotificationActivity.class);
                            activityIntent.putExtra("EVENT", eventJson);
                            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                            activityIntent.addFlags(335544320);
                            context.startActivity(activityIntent);
                            AppHelper.handleEventNotification(context, event);
                        }
                        AppHelper.scheduleNextReminder(context, event, false);
                        return;
                    }
                }
                // Also reached when the event exists but has no type 0 reminder or today is
                // excluded, so this log line covers those cases too.
                ca1.S("Notification Receiver --------> Event == null so returned from here");
                return;
            }
            case 1: {
                EventActivity activity = (EventActivity) this.firstArg;
                AppDatabase database = AppHelper.getAppDatabase(activity);
                CalDAVCalendar calendar = (CalDAVCalendar) this.secondArg;
                // The event type tied to the calendar wins over the calendar's own colour; with no
                // linked type the calendar colour is used and hasEntries stays false.
                EventType eventType = database.getEventTypeByCalendarId(calendar.getId());
                int color = eventType != null ? eventType.getColor() : calendar.getColor();
                boolean hasEntries = false;
                if (eventType != null) {
                    hasEntries = !AppHelper.getCalendarHelper(activity).getEventsForType(eventType, 1).isEmpty();
                }

                EventFormBindingBase binding = (EventFormBindingBase) this.thirdArg;
                // The lookups run on the current thread; only the binding update is posted to the
                // UI thread, with plain values already computed.
                activity.runOnUiThread(new EventColorRunnable(binding, calendar, activity, hasEntries, eventType, color));
                return;
            }
            case 2: {
                ((GoogleMap) this.firstArg).addMarker((MarkerOptions) this.secondArg);
                MapActivity activity = (MapActivity) this.thirdArg;
                // The marker is added first, then the activity runs its camera-moved handling.
                activity.onCameraMoved();
                return;
            }
            case 3: {
                // Same colour lookup as kind 1, but for the task screen, which gets a
                // TaskExpandRunnable with a different argument order.
                TaskActivity activity = (TaskActivity) this.firstArg;
                AppDatabase database = AppHelper.getAppDatabase(activity);
                CalDAVCalendar calendar = (CalDAVCalendar) this.secondArg;
                EventType eventType = database.getEventTypeByCalendarId(calendar.getId());
                int color = eventType != null ? eventType.getColor() : calendar.getColor();
                boolean hasEntries = false;
                if (eventType != null) {
                    hasEntries = !AppHelper.getCalendarHelper(activity).getEventsForType(eventType, 1).isEmpty();
                }

                EventEditorBinding2 binding = (EventEditorBinding2) this.thirdArg;
                activity.runOnUiThread(new TaskExpandRunnable(activity, hasEntries, eventType, binding, color));
                return;
            }
            case 4: {
                OutputStream outputStream = (OutputStream) this.firstArg;
                Charset charset = kotlin.text.Charsets.UTF_8;
                // Settings are written as UTF-8 through an 8192-char buffer, one key=value line
                // per entry; for example, an entry theme to 3 becomes the line theme=3, and a null
                // key or value prints as null.
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, charset), 8192);
                Map<?, ?> settings = (LinkedHashMap<?, ?>) this.thirdArg;
                try {
                    for (Map.Entry<?, ?> entry : settings.entrySet()) {
                        writer.write(entry.getKey() + "=" + entry.getValue());
                        writer.newLine();
                    }
                } catch (Throwable e) {
                    // On any failure the writer is closed with the error attached, and the error
                    // is rethrown, wrapped in RuntimeException when it is checked, so the success
                    // toast is skipped.
                    CloseableKt.closeFinally(writer, e);
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
                // Closing flushes the buffer and also closes the wrapped output stream; the toast
                // appears only after that close returns.
                CloseableKt.closeFinally(writer, null);
                ContextKt.toast((Context) this.secondArg, R.string.settings_exported_successfully, 0);
                return;
            }
            case 5: {
                ((ScrollView) this.firstArg).setScrollY(((RadioGroup) ((ContainerBinding) this.secondArg).view).findViewById(((RadioChoiceDialog) this.thirdArg).getSelectedIndex()).getBottom() - ((ScrollView) this.firstArg).getHeight());
                return;
            }
            default: {
                // Stays null unless a first row is read successfully; the callback receives null
                // for a null cursor, an empty cursor or a failed column read.
                SharedTheme colors = null;
                Function1 callback = (Function1) this.firstArg;
                CursorLoader cursorLoader = (CursorLoader) this.thirdArg;
                // loadInBackground runs the query synchronously on the calling thread.
                Cursor cursor = cursorLoader.loadInBackground();
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            try {
                                int textColor = ColorUtils.getInt(cursor, "text_color");
                                int backgroundColor = ColorUtils.getInt(cursor, "background_color");
                                int primaryColor = ColorUtils.getInt(cursor, "primary_color");
                                int accentColor = ColorUtils.getInt(cursor, "accent_color");
                                int appIconColor = ColorUtils.getInt(cursor, "app_icon_color");
                                int lastUpdatedTs = ColorUtils.getInt(cursor, "last_updated_ts");
                                // Arguments follow the SharedTheme constructor order, which puts
                                // the app icon colour and the timestamp before the accent colour
                                // rather than following the read order.
                                colors = new SharedTheme(textColor, backgroundColor, primaryColor, appIconColor, lastUpdatedTs, accentColor);
                            } catch (Exception e) {
                                // unreadable columns leave the colors unset
                            }
                        }
                    } catch (Throwable e) {
                        // closeFinally closes the cursor, attaching any close error to the
                        // original one, before the rethrow.
                        CloseableKt.closeFinally(cursor, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(cursor, null);
                }

                // Called once on every path that does not throw.
                callback.invoke(colors);
            }
        }
    }
}
