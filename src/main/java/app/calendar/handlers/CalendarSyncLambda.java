/*
 * A one-argument callback whose meaning and field types depend on kind. Kind 0 handles a click: it
 * closes a dialog, shows a progress message naming the holiday calendar, and starts a
 * HolidayLoadTask on BackgroundExecutor. Every other kind runs once per row of a reminders cursor.
 * For each event in a chosen id list, it adds the row's minutes to a per-event map and runs the
 * DAO's shared update statement with that event's first three reminder minutes. The map passed in
 * is updated in place, so successive rows build on each other.
 */
package app.calendar.handlers;

import android.database.Cursor;
import android.view.View;

import kotlin.jvm.functions.Function1;
import app.calendar.db.EventDao;
import kotlin.collections.CollectionsKt;
import app.concurrent.BackgroundExecutor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import app.prefs2.AppHelper;
import androidx.appcompat.app.AlertDialog;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.extensions.ColorUtils;
import kotlin.text.StringsKt;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Reminder;
import com.gardatix.calendar.views.activities.AddHolidaysActivity;
import com.gardatix.calendar.views.activities.HomeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class CalendarSyncLambda extends Lambda implements Function1 {
    /**
     * For kind 0 this is the AddHolidaysActivity. Otherwise it is an Iterable of local id strings,
     * whose part before the first "-" is compared with the event id.
     */
    public final Object activity;

    /**
     * For kind 0 this is the AlertDialog to dismiss. Otherwise it is the List of event ids to
     * process. That list must hold Long values, because contains compares against a boxed long and
     * an Integer never equals a Long.
     */
    public final Object dialog;

    /**
     * For kind 0 this is the calendar name shown and handed on. Otherwise it is the Map from Long
     * event id to that event's collected Reminder list.
     */
    public final Object holidayName;

    /**
     * For kind 0 this is a String handed to HolidayLoadTask as its last argument. Otherwise it is
     * the HomeActivity used to obtain the event DAO.
     */
    public final Object reminders;

    /**
     * 0 selects the click branch; any other value selects the cursor branch.
     */
    public final int kind;

    @Override
    public final Object invoke(final Object input) {
        final Unit _returnUnit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) input, "it");
                ((AlertDialog) dialog).dismiss();
                AddHolidaysActivity holidaysActivity = (AddHolidaysActivity) activity;
                String calNameF = (String) holidayName;
                String importFromGoogle = (String) reminders;
                int selectedColor = holidaysActivity.selectedColor;
                String importing = holidaysActivity.getString(R.string.importing);
                String holidays = holidaysActivity.getString(R.string.holidays);
                String of = holidaysActivity.getString(R.string.of);
                // The message joins the importing, holidays and of string resources and the
                // calendar name with single spaces.
                StringBuilder sb = new StringBuilder().append(importing).append(" ").append(holidays).append(" ").append(of);
                String message = sb.append(" ").append(calNameF).toString();
                ca1.Q(2, holidaysActivity, message, true);
                // The colour read above goes into the task, so the load uses the value selected at
                // click time.
                BackgroundExecutor.execute(new HolidayLoadTask(selectedColor, holidaysActivity, calNameF, importFromGoogle));
                return _returnUnit;
            }
            default: {
                Cursor cursor = (Cursor) input;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                long eventID = ColorUtils.getLong(cursor, "event_id");
                // Rows whose event id is not in the list are skipped, leaving the map and database
                // unchanged.
                if (((List) dialog).contains(eventID)) {
                    int mins = ColorUtils.getInt(cursor, "minutes");
                    // Find the local id whose prefix before "-" is this event's id
                    Object localIId = null;
                    for (Object elem : (Iterable) activity) {
                        // substringBefore returns the whole string when there is no "-", so an id
                        // without one matches only if it equals the event id. If nothing matches,
                        // localIId stays null and String.valueOf turns it into the text "null",
                        // which is then bound as the id.
                        if (Intrinsics.areEqual(StringsKt.substringBefore((String) elem, "-", (String) elem), String.valueOf(eventID))) {
                            localIId = elem;
                            break;
                        }
                    }
                    String localId = String.valueOf(localIId);
                    Reminder m = new Reminder(mins, 0);
                    List remindersForEvent = (List) ((Map) holidayName).get(eventID);
                    // A copy of the stored list receives the new reminder and replaces the map
                    // entry, so later rows for the same event add to it. Example: with 10 and 30
                    // stored and a row of 60, the list becomes 10, 30, 60.
                    List updatedList = (remindersForEvent != null) ? CollectionsKt.toMutableList((Collection) remindersForEvent) : new ArrayList();
                    updatedList.add(m);
                    ((Map) holidayName).put(eventID, updatedList);
                    Reminder m1 = (Reminder) CollectionsKt.getOrNull(updatedList, 0);
                    Reminder m2 = (Reminder) CollectionsKt.getOrNull(updatedList, 1);
                    Reminder m3 = (Reminder) CollectionsKt.getOrNull(updatedList, 2);
                    EventDao eventDao = AppHelper.getEventDao((HomeActivity) reminders);
                    // Only the first three reminders are bound, and missing ones become -1.
                    // Continuing the example, a fourth row of 5 still binds 10, 30, 60, and an
                    // event with a single reminder of 15 binds 15, -1, -1.
                    int minutes1 = m1 != null ? m1.getMinutes() : -1;
                    int minutes2 = m2 != null ? m2.getMinutes() : -1;
                    int minutes3 = m3 != null ? m3.getMinutes() : -1;
                    RoomDatabase roomDatabase = ((RoomDatabase) eventDao.database);
                    roomDatabase.assertNotSuspendingTransaction();
                    // The pooled statement is acquired and bound for each row: positions 1 to 3
                    // take the minutes and position 4 takes the local id.
                    SupportSQLiteStatement acquiredJavaStatement = ((SharedSQLiteStatement) eventDao.statementPoolL).acquire();
                    acquiredJavaStatement.bindLong(1, minutes1);
                    acquiredJavaStatement.bindLong(2, minutes2);
                    acquiredJavaStatement.bindLong(3, minutes3);
                    acquiredJavaStatement.bindString(4, localId);
                    // The update runs in its own transaction. If executeUpdateDelete throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls it back. The
                    // outer finally returns the statement to the pool in every case.
                    try {
                        roomDatabase = ((RoomDatabase) eventDao.database);
                        roomDatabase.beginTransaction();
                        try {
                            acquiredJavaStatement.executeUpdateDelete();
                            roomDatabase = ((RoomDatabase) eventDao.database);
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase = ((RoomDatabase) eventDao.database);
                            roomDatabase.endTransaction();
                        }
                    } finally {
                        ((SharedSQLiteStatement) eventDao.statementPoolL).release(acquiredJavaStatement);
                    }
                }
                return _returnUnit;
            }
        }
    }

    /**
     * The parameter order differs from the field order: dialog comes first, then activity,
     * holidayName, reminders and kind. super(1) declares a one-argument function.
     */
    public CalendarSyncLambda(final Object dialog, final Object activity, final Object holidayName, final Object reminders, final int kind) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
        this.holidayName = holidayName;
        this.reminders = reminders;
        this.kind = kind;
    }
}
