package app.tasks;

import app.base.ContextHolder;
import app.binding.ContainerBinding;
import app.binding.EventEditorBinding2;
import app.binding.EventFormBindingBase;
import app.calendar.handlers.EventColorRunnable;
import app.calendar.handlers.TaskExpandRunnable;
import app.calendar.util.DayCodeFormatter;
import app.database.AppDatabase;
import app.extensions.ColorUtils;
import app.io.WriterUtils;
import app.prefs2.AppHelper;
import app.utils.AppUtils;
import app.widgets.WidgetColors;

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

import json.EventSerializer;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callbacks.a_2;
import app.callbacks.l_2;

import kd.h_2;

import o1.b_2;

import ui.dialog.RadioChoiceDialog;

import app.calendar.db.k_2;

import xc.i_2;

import yc.p_2;

/**
 * One task type covers unrelated jobs chosen by kind. What firstArg, secondArg and thirdArg must
 * hold depends on kind, and a mismatch fails with ClassCastException when execute runs.
 */
public final class BackgroundTask extends h_2 implements a_2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public BackgroundTask(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        super(0);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object a() {
        i_2 unit = i_2.a;
        // Every kind does the same thing here, execute followed by the unit value, so adding a
        // kind only needs a new case in execute.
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
        // Kinds outside 0 to 5 fall into the default branch and are read as a widget colors
        // request.
        switch (this.kind) {
            case 0: {
                // Kind 0 ignores firstArg. secondArg is the Context and thirdArg the Intent
                // carrying the event id.
                Context context = (Context) this.secondArg;
                Intent intent = (Intent) this.thirdArg;
                ca1.S("Notification Receiver --------> Handle Intent");

                // -1 is what comes back when "event_id" is absent, so such intents do nothing.
                long eventId = intent.getLongExtra("event_id", -1L);
                if (eventId == -1L) {
                    ca1.S("Notification Receiver --------> ID = -1 so returned from here");
                    return;
                }

                Event event = AppHelper.getEventsDB(context).getEventWithId(eventId);
                if (event != null) {
                    // Only a reminder of type 0 leads to the full-screen activity. An event with
                    // none, or with today in its repetition exceptions, leaves through the same
                    // exit as a missing event and gets no next reminder scheduled here.
                    boolean hasTypeZeroReminder = false;
                    for (Reminder reminder : event.getReminders()) {
                        if (reminder.getType() == 0) {
                            hasTypeZeroReminder = true;
                            break;
                        }
                    }

                    if (hasTypeZeroReminder && !event.getRepetitionExceptions().contains(DayCodeFormatter.getTodayDayCode())) {
                        // A start-day exception suppresses only the activity and notification; the
                        // next reminder below is still scheduled.
                        if (!event.getRepetitionExceptions().contains(DayCodeFormatter.getDayCodeFromTimestamp(event.getStartTS()))) {
                            ca1.S("Notification Receiver --------> KAKAKAKAKAKAKAKA");
                            // The activity receives the whole event as JSON under the "EVENT"
                            // extra.
                            String eventJson = new EventSerializer().toJson(event);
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
                ca1.S("Notification Receiver --------> Event == null so returned from here");
                return;
            }
            case 1: {
                // Kinds 1 and 3 run the same lookup for EventActivity and TaskActivity, so keep
                // them in step. The calendar's own color is used only when no event type is mapped
                // to it.
                EventActivity activity = (EventActivity) this.firstArg;
                AppDatabase database = AppHelper.getAppDatabase(activity);
                CalDAVCalendar calendar = (CalDAVCalendar) this.secondArg;
                EventType eventType = database.getEventTypeByCalendarId(calendar.getId());
                int color = eventType != null ? eventType.getColor() : calendar.getColor();
                // Stays false without an event type, so the events query is skipped.
                boolean hasEntries = false;
                if (eventType != null) {
                    hasEntries = p_2.m0(AppHelper.getCalendarHelper(activity).getEventsForType(eventType, 1).keySet()).length != 0;
                }

                EventFormBindingBase binding = (EventFormBindingBase) this.thirdArg;
                // The database work above runs on the calling thread; only the view update is
                // posted to the UI thread.
                activity.runOnUiThread(new EventColorRunnable(binding, calendar, activity, hasEntries, eventType, color));
                return;
            }
            case 2: {
                ((j4.d_2) this.firstArg).d((d7.b_2) this.secondArg);
                MapActivity activity = (MapActivity) this.thirdArg;
                activity.onCameraMoved();
                return;
            }
            case 3: {
                TaskActivity activity = (TaskActivity) this.firstArg;
                AppDatabase database = AppHelper.getAppDatabase(activity);
                CalDAVCalendar calendar = (CalDAVCalendar) this.secondArg;
                EventType eventType = database.getEventTypeByCalendarId(calendar.getId());
                int color = eventType != null ? eventType.getColor() : calendar.getColor();
                boolean hasEntries = false;
                if (eventType != null) {
                    hasEntries = p_2.m0(AppHelper.getCalendarHelper(activity).getEventsForType(eventType, 1).keySet()).length != 0;
                }

                EventEditorBinding2 binding = (EventEditorBinding2) this.thirdArg;
                activity.runOnUiThread(new TaskExpandRunnable(activity, hasEntries, eventType, binding, color));
                return;
            }
            case 4: {
                OutputStream outputStream = (OutputStream) this.firstArg;
                Charset charset = rd.a_2.a;
                // Lines go out in the map's insertion order, one "key=value" per entry, through an
                // 8192-character buffer.
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, charset), 8192);
                // thirdArg must be a LinkedHashMap; any other Map type fails the cast.
                Map<?, ?> settings = (LinkedHashMap<?, ?>) this.thirdArg;
                try {
                    for (Map.Entry<?, ?> entry : settings.entrySet()) {
                        WriterUtils.writeLine(writer, entry.getKey() + "=" + entry.getValue());
                    }
                } catch (Throwable e) {
                    // A write failure is rethrown after this call, so the success toast is shown
                    // only when every entry was written.
                    k_2.f(writer, e);
                    throw e;
                }
                k_2.f(writer, null);
                AppUtils.showToast(R.string.settings_exported_successfully, 0, (ContextHolder) this.secondArg);
                return;
            }
            case 5: {
                ((ScrollView) this.firstArg).setScrollY(((RadioGroup) ((ContainerBinding) this.secondArg).view).findViewById(((RadioChoiceDialog) this.thirdArg).selectedId).getBottom() - ((ScrollView) this.firstArg).getHeight());
                return;
            }
            default: {
                // colors stays null for a null or empty cursor or an unreadable row, and the
                // callback is still invoked with that null.
                WidgetColors colors = null;
                l_2 callback = (l_2) this.firstArg;
                b_2 cursorLoader = (b_2) this.thirdArg;
                Cursor cursor = cursorLoader.a();
                if (cursor != null) {
                    try {
                        // Only the first row is read.
                        if (cursor.moveToFirst()) {
                            try {
                                int textColor = ColorUtils.getIntValue(cursor, "text_color");
                                int backgroundColor = ColorUtils.getIntValue(cursor, "background_color");
                                int primaryColor = ColorUtils.getIntValue(cursor, "primary_color");
                                int accentColor = ColorUtils.getIntValue(cursor, "accent_color");
                                int appIconColor = ColorUtils.getIntValue(cursor, "app_icon_color");
                                int lastUpdatedTs = ColorUtils.getIntValue(cursor, "last_updated_ts");
                                // Argument order differs from the read order: app icon color and
                                // last updated time come before the accent color.
                                colors = new WidgetColors(textColor, backgroundColor, primaryColor, appIconColor, lastUpdatedTs, accentColor);
                            } catch (Exception e) {
                                // unreadable columns leave the colors unset
                            }
                        }
                    } catch (Throwable e) {
                        k_2.f(cursor, e);
                        throw e;
                    }
                    k_2.f(cursor, null);
                }

                callback.invoke(colors);
            }
        }
    }
}
