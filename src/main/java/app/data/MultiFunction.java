/*
 * Implements many different one-argument functions in one class: invoke branches on the kind fixed
 * at construction, and each static instance is one such function. Some kinds are handled inline in
 * invoke (an empty list for a Context, formatting a preference entry, reading item fields,
 * checking repetition exceptions, starting a background task from a view, a no-op). Others are
 * sent to handleCorruption, calendarSortKey, monthEventSortKey or eventSortKey. Those helpers
 * branch on the same kind again, so they give the intended answer only for the kinds that invoke
 * routes to them. Kinds 2 to 7 have no static instance here, so code that wants them must
 * construct one.
 */
package app.data;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import app.calendar.util.AppHelper;
import app.concurrent.BackgroundExecutor;
import app.prefs2.SyncOptions;
import com.gardatix.calendar.models.CalDAVCalendar;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.MonthViewEvent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.items.CalendarItem;
import app.items.EventItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** One-argument function whose behaviour is selected by {@code kind}. */
public final class MultiFunction extends Lambda implements Function1 {

    /**
     * Kind 0 ignores its Context argument after the null check and returns an empty list, which
     * fits the Context-to-List migrationsProvider that DataStoreProperty calls.
     */
    public static final MultiFunction contextDefault = new MultiFunction(0);
    public static final MultiFunction entryToString = new MultiFunction(1);
    /**
     * Kinds 8 and 9 share handleCorruption and differ only in the log tag and message they write.
     */
    public static final MultiFunction sessionsCorruptionHandler = new MultiFunction(8);
    public static final MultiFunction settingsCorruptionHandler = new MultiFunction(9);
    public static final MultiFunction repetitionExceptionCheck = new MultiFunction(10);
    public static final MultiFunction calendarAccountTypeKey = new MultiFunction(11);
    public static final MultiFunction calendarAccountNameKey = new MultiFunction(12);
    public static final MultiFunction calendarDisplayNameKey = new MultiFunction(13);
    public static final MultiFunction monthEventNegatedDaysKey = new MultiFunction(14);
    public static final MultiFunction monthEventAllDayKey = new MultiFunction(15);
    public static final MultiFunction monthEventStartKey = new MultiFunction(16);
    public static final MultiFunction monthEventEndKey = new MultiFunction(17);
    public static final MultiFunction monthEventStartDayKey = new MultiFunction(18);
    public static final MultiFunction monthEventTitleKey = new MultiFunction(19);
    public static final MultiFunction viewSetup = new MultiFunction(20);
    public static final MultiFunction noOpConsumer = new MultiFunction(21);
    public static final MultiFunction calendarAccountTypeSortKey = new MultiFunction(22);
    public static final MultiFunction calendarAccountNameSortKey = new MultiFunction(23);
    public static final MultiFunction calendarDisplayNameSortKey = new MultiFunction(24);
    public static final MultiFunction eventAllDaySortKey = new MultiFunction(25);
    public static final MultiFunction eventStartSortKey = new MultiFunction(26);
    public static final MultiFunction eventEndSortKey = new MultiFunction(27);
    public static final MultiFunction eventTitleSortKey = new MultiFunction(28);
    /**
     * Kind 29 has no branch of its own in invoke or calendarSortKey, so it falls through both
     * final else branches and yields the calendar's account type.
     */
    public static final MultiFunction calendarDefaultKey = new MultiFunction(29);

    /**
     * Fixed for the life of the instance; any value not matched in invoke, including negatives,
     * reaches the final else and is treated as a CalDAVCalendar input.
     */
    public final int kind;

    public MultiFunction(int kind) {
        // Declares arity 1 to the Kotlin Lambda base class, matching Function1.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        // Kinds 20 and 21 run only for their side effects, so they return Unit.
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter((Context) obj, "");

            result = Collections.emptyList();
        } else if (i == 1) {
            Map.Entry entry = (Map.Entry) obj;
            Intrinsics.checkNotNullParameter(entry, "entry");
            // Produces two spaces, the key name, " = ", then the value; a key named theme holding
            // 2 becomes "  theme = 2". A null value is appended by StringBuilder as the text null.
            StringBuilder append = new StringBuilder().append("  ").append(((Preferences.Key) entry.getKey()).getName()).append(" = ");
            Object value = entry.getValue();
            result = append.append(value).toString();
        } else if (i == 2) {
            CalendarItem item = (CalendarItem) obj;
            Intrinsics.checkNotNullParameter(item, "obj");
            result = item.getString();
        } else if (i == 3) {
            CalendarItem cal = (CalendarItem) obj;
            Intrinsics.checkNotNullParameter(cal, "");
            result = cal.getString2();
        } else if (i == 4) {
            CalendarItem item = (CalendarItem) obj;
            Intrinsics.checkNotNullParameter(item, "obj");
            result = item.getString1();
        } else if (i == 5) {
            Intrinsics.checkNotNullParameter((CalendarItem) obj, "");
            // Kind 5 checks only that the item is not null and always yields null.
            result = null;
        } else if (i == 6) {
            EventItem item = (EventItem) obj;
            Intrinsics.checkNotNullParameter(item, "obj");
            result = item.getString2();
        } else if (i == 7) {
            EventItem item = (EventItem) obj;
            Intrinsics.checkNotNullParameter(item, "obj");
            // The double is boxed, because invoke returns Object.
            result = item.getDouble();
        } else if (i == 8) {
            result = this.handleCorruption((CorruptionException) obj);
        } else if (i == 9) {
            result = this.handleCorruption((CorruptionException) obj);
        } else if (i == 10) {
            Event e = (Event) obj;
            Intrinsics.checkNotNullParameter(e, "");
            List exceptions = e.getRepetitionExceptions();
            // Converts the event's start timestamp, given in seconds, to a day code. contains
            // compares with equals, so a match needs the list elements to be the same type and
            // value as this day code.
            Object day = AppHelper.toDayCodeFromSeconds(e.getStartTS());
            boolean contains = exceptions.contains(day);
            result = contains;
        } else if (i == 11) {
            result = this.calendarSortKey((CalDAVCalendar) obj);
        } else if (i == 12) {
            result = this.calendarSortKey((CalDAVCalendar) obj);
        } else if (i == 13) {
            result = this.calendarSortKey((CalDAVCalendar) obj);
        } else if (i == 14) {
            result = this.monthEventSortKey((MonthViewEvent) obj);
        } else if (i == 15) {
            result = this.monthEventSortKey((MonthViewEvent) obj);
        } else if (i == 16) {
            result = this.monthEventSortKey((MonthViewEvent) obj);
        } else if (i == 17) {
            result = this.monthEventSortKey((MonthViewEvent) obj);
        } else if (i == 18) {
            result = this.monthEventSortKey((MonthViewEvent) obj);
        } else if (i == 19) {
            result = this.monthEventSortKey((MonthViewEvent) obj);
        } else if (i == 20) {
            Intrinsics.checkNotNullParameter((View) obj, "");

            // The view is used only for the null check; each click submits the same
            // SyncOptions.BACKGROUND_TASK to BackgroundExecutor and returns at once.
            BackgroundExecutor.execute(SyncOptions.BACKGROUND_TASK);
            result = unit;
        } else if (i == 21) {
            Intrinsics.checkNotNullParameter(obj, "");
            result = unit;
        } else if (i == 22) {
            result = this.calendarSortKey((CalDAVCalendar) obj);
        } else if (i == 23) {
            result = this.calendarSortKey((CalDAVCalendar) obj);
        } else if (i == 24) {
            result = this.calendarSortKey((CalDAVCalendar) obj);
        } else if (i == 25) {
            result = this.eventSortKey((Event) obj);
        } else if (i == 26) {
            result = this.eventSortKey((Event) obj);
        } else if (i == 27) {
            result = this.eventSortKey((Event) obj);
        } else if (i == 28) {
            result = this.eventSortKey((Event) obj);
        } else {
            // Reached by kind 29 and by any other unmatched kind; calendarSortKey returns the
            // account type for all of these.
            result = this.calendarSortKey((CalDAVCalendar) obj);
        }
        return result;
    }

    public final Preferences handleCorruption(CorruptionException corruptionException) {
        int i = this.kind;
        // Only kind 8 takes the sessions branch; every other kind, including 9, logs under the
        // settings tag.
        if (i == 8) {
            CorruptionException error = corruptionException;
            Intrinsics.checkNotNullParameter(error, "");

            // Application.getProcessName requires API 28 or later. The method logs a warning and
            // returns empty Preferences instead of rethrowing, so the caller gets an empty value
            // in place of the corrupt data.
            Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in " + Application.getProcessName() + ".", error);
            return PreferencesFactory.createEmpty();
        } else {
            CorruptionException error = corruptionException;
            Intrinsics.checkNotNullParameter(error, "");

            Log.w("SessionsSettings", "CorruptionException in settings DataStore in " + Application.getProcessName() + ".", error);
            return PreferencesFactory.createEmpty();
        }
    }

    /**
     * Kinds 11 and 22 return the account type, 12 and 23 the account name, and 13 and 24 the
     * display name. Any other kind returns the account type.
     */
    public final String calendarSortKey(CalDAVCalendar calDAVCalendar) {
        int i = this.kind;
        if (i == 11) {
            Intrinsics.checkNotNullParameter(calDAVCalendar, "");
            return calDAVCalendar.getAccountType();
        } else if (i == 12) {
            Intrinsics.checkNotNullParameter(calDAVCalendar, "");
            return calDAVCalendar.getAccountName();
        } else if (i == 13) {
            Intrinsics.checkNotNullParameter(calDAVCalendar, "");
            return calDAVCalendar.getDisplayName();
        } else if (i == 22) {
            Intrinsics.checkNotNullParameter(calDAVCalendar, "");
            return calDAVCalendar.getAccountType();
        } else if (i == 23) {
            Intrinsics.checkNotNullParameter(calDAVCalendar, "");
            return calDAVCalendar.getAccountName();
        } else if (i != 24) {
            Intrinsics.checkNotNullParameter(calDAVCalendar, "");
            return calDAVCalendar.getAccountType();
        } else {
            Intrinsics.checkNotNullParameter(calDAVCalendar, "");
            return calDAVCalendar.getDisplayName();
        }
    }

    /**
     * Each kind picks one Comparable field for ordering month-view events: 14 the negated day
     * count, 15 the inverted all-day flag, 16 the start, 17 the end, 18 the start-day index, and
     * any other kind, including 19, the title.
     */
    public final Comparable monthEventSortKey(MonthViewEvent monthViewEvent) {
        int i = this.kind;
        if (i == 14) {
            Intrinsics.checkNotNullParameter(monthViewEvent, "");
            // Negation makes an ascending sort put longer events first: a 3-day event gives -3,
            // which sorts before -1 for a 1-day event.
            return -monthViewEvent.getDaysCnt();
        } else if (i == 15) {
            Intrinsics.checkNotNullParameter(monthViewEvent, "");
            // Boolean orders false before true, so inverting the flag puts all-day events ahead of
            // timed ones in an ascending sort.
            return !monthViewEvent.isAllDay();
        } else if (i == 16) {
            Intrinsics.checkNotNullParameter(monthViewEvent, "");
            return monthViewEvent.getStartTS();
        } else if (i == 17) {
            Intrinsics.checkNotNullParameter(monthViewEvent, "");
            return monthViewEvent.getEndTS();
        } else if (i == 18) {
            Intrinsics.checkNotNullParameter(monthViewEvent, "");
            return monthViewEvent.getStartDayIndex();
        } else {
            Intrinsics.checkNotNullParameter(monthViewEvent, "");
            return monthViewEvent.getTitle();
        }
    }

    /**
     * Matches monthEventSortKey for Event: 25 puts all-day events first by the same inversion, 26
     * uses start, 27 uses end, and any other kind, including 28, uses the title.
     */
    public final Comparable eventSortKey(Event event) {
        int i = this.kind;
        if (i == 25) {
            Intrinsics.checkNotNullParameter(event, "");
            return !event.getIsAllDay();
        } else if (i == 26) {
            Intrinsics.checkNotNullParameter(event, "");
            return event.getStartTS();
        } else if (i == 27) {
            Intrinsics.checkNotNullParameter(event, "");
            return event.getEndTS();
        } else {
            Intrinsics.checkNotNullParameter(event, "");
            return event.getTitle();
        }
    }
}
