/*
 * Kotlin one-argument callback that appends each value it receives to a caller-supplied list. The
 * type fixed at construction picks the handling: types 0, 1 and 2 box a number as a Long through
 * addLong, while any other type turns a calendar Cursor row into a CalDAVCalendar.
 */
package app.events;

import android.database.Cursor;

import com.gardatix.calendar.models.CalDAVCalendar;

import java.util.ArrayList;

import app.extensions.ColorUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Collects either long values or CalDAV calendars read from a cursor into a list,
 * depending on the type.
 */
public final class CalendarCollector extends Lambda implements Function1 {
    public final int type;
    /**
     * Shared with the caller and raw-typed, so it holds Long or CalDAVCalendar values depending on
     * type; invoke only ever appends to it.
     */
    public final ArrayList items;

    public CalendarCollector(int type, ArrayList arrayList) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
        this.type = type;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // A non-Number argument throws ClassCastException; with type 0, an Integer 7 is
                // appended as Long 7.
                addLong(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 1:
                addLong(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 2:
                addLong(((Number) obj).longValue());
                return Unit.INSTANCE;
            default:
                Cursor cursor = (Cursor) obj;
                // A null cursor throws here, before any column is read.
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                int i = ColorUtils.getInt(cursor, "_id");
                String string = ColorUtils.getString(cursor, "calendar_displayName");
                String string2 = ColorUtils.getString(cursor, "account_name");
                String string3 = ColorUtils.getString(cursor, "account_type");
                String str = ColorUtils.getString(cursor, "ownerAccount");
                // Only the owner account falls back to an empty string; a null display name,
                // account name or account type makes checkNotNull below throw, so nothing is
                // appended for that row.
                if (str == null) {
                    str = "";
                }
                String ownerAccount = str;
                int i2 = ColorUtils.getInt(cursor, "calendar_color");
                int i3 = ColorUtils.getInt(cursor, "calendar_access_level");
                Intrinsics.checkNotNull(string);
                Intrinsics.checkNotNull(string2);
                Intrinsics.checkNotNull(string3);
                CalDAVCalendar calDAVCalendar = new CalDAVCalendar(i, string, string2, string3, ownerAccount, i2, i3);
                this.items.add(calDAVCalendar);
                return Unit.INSTANCE;
        }
    }

    /**
     * Every type boxes the value and appends it to items.
     */
    public final void addLong(long j) {
        switch (this.type) {
            case 0:
                this.items.add(Long.valueOf(j));
                break;
            case 1:
                this.items.add(Long.valueOf(j));
                break;
            default:
                this.items.add(Long.valueOf(j));
                break;
        }
    }
}
