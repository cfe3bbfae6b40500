/*
 * Ten shared instances, each a one-argument selector picked by its id: 0 and 1 read a name from a
 * CalDAVCalendar, 2 to 5 read a Comparable key from an Event, 6 returns its argument, 7 returns a
 * String line, 8 and 9 narrow a coroutine context element to a Job or a ThreadContextElement, and
 * any other id returns null. An instance holds only its id, so the static ones can be shared
 * freely. The argument must have the type its id expects, or invoke throws ClassCastException.
 */
package app.calendar.handlers;

import com.gardatix.calendar.models.CalDAVCalendar;
import com.gardatix.calendar.models.Event;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SortKeySelector extends Lambda implements Function1 {
        public static final SortKeySelector ACCOUNT_NAME_SELECTOR = new SortKeySelector(0);
        public static final SortKeySelector ALL_DAY_SELECTOR = new SortKeySelector(2);
        public static final SortKeySelector DISPLAY_NAME_SELECTOR = new SortKeySelector(1);
        public static final SortKeySelector END_TS_SELECTOR = new SortKeySelector(4);
        public static final SortKeySelector EVENT_TOKEN_SELECTOR = new SortKeySelector(9);
        public static final SortKeySelector IDENTITY_SELECTOR = new SortKeySelector(6);
        public static final SortKeySelector LINE_SELECTOR = new SortKeySelector(7);
        public static final SortKeySelector START_TS_SELECTOR = new SortKeySelector(3);
        public static final SortKeySelector TITLE_SELECTOR = new SortKeySelector(5);
        public static final SortKeySelector TOKEN_SELECTOR = new SortKeySelector(8);
        /**
         * Read by every method on each call to choose the key.
         */
        public final int $r8$classId;

        public SortKeySelector(int i) {
            super(1);
            this.$r8$classId = i;
        }

        /**
         * invoke sends only ids 0 and 1 here; every id other than 0 gives the display name.
         */
        public final String selectCalendarSortKey(CalDAVCalendar calDAVCalendar) {
            switch (this.$r8$classId) {
                case 0:
                    Intrinsics.checkNotNullParameter(calDAVCalendar, "it");
                    return calDAVCalendar.getAccountName();
                default:
                    Intrinsics.checkNotNullParameter(calDAVCalendar, "it");
                    return calDAVCalendar.getDisplayName();
            }
        }

        /**
         * invoke sends ids 2 to 5 here; 5, like any id not listed, gives the title.
         */
        public final Comparable selectEventSortKey(Event event) {
            switch (this.$r8$classId) {
                case 2:
                    Intrinsics.checkNotNullParameter(event, "it");
                    // The value is negated, so in ascending order all-day events (false) come
                    // before timed ones (true).
                    return Boolean.valueOf(!event.getIsAllDay());
                case 3:
                    Intrinsics.checkNotNullParameter(event, "it");
                    // The timestamp is boxed and returned as a Comparable, so two events compare
                    // by their numeric start.
                    return event.getStartTS();
                case 4:
                    Intrinsics.checkNotNullParameter(event, "it");
                    return event.getEndTS();
                default:
                    Intrinsics.checkNotNullParameter(event, "it");
                    return event.getTitle();
            }
        }

        @Override
        public final Object invoke(Object obj) {
            switch (this.$r8$classId) {
                case 0:
                case 1:
                    return selectCalendarSortKey((CalDAVCalendar) obj);
                case 2:
                case 3:
                case 4:
                case 5:
                    return selectEventSortKey((Event) obj);
                case 6:
                    // Returns the argument as it came in, null included.
                    return obj;
                case 7:
                    String str = (String) obj;
                    // A null line fails here; any other string comes back unchanged.
                    Intrinsics.checkNotNullParameter(str, "line");
                    return str;
                case 8:
                    kotlin.coroutines.CoroutineContext.Element contextElement = (kotlin.coroutines.CoroutineContext.Element) obj;
                    // Any element that is not a Job gives null, so callers get a nullable Job.
                    return contextElement instanceof kotlinx.coroutines.Job ? (kotlinx.coroutines.Job) contextElement : null;
                case 9:
                    kotlin.coroutines.CoroutineContext.Element contextElement2 = (kotlin.coroutines.CoroutineContext.Element) obj;
                    return contextElement2 instanceof kotlinx.coroutines.ThreadContextElement ? (kotlinx.coroutines.ThreadContextElement) contextElement2 : null;
                default:
                    // A non-Throwable argument throws ClassCastException at the cast; in every
                    // other case the result is null.
                    Throwable throwable = (Throwable) obj;
                    return null;
            }
        }
    }
