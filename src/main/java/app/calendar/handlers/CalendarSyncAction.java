/*
 * Imports CalDAV calendars as event types in the local database, records which calendar ids are
 * selected, then calls a completion callback. Each constructor fixes the mode and the host
 * activity. Mode 0, built from a HomeActivity, walks syncedCalendars and adds every calendar. It
 * also seeds the display set when that set is empty and updates the activity's selected ids and
 * pending fields. Mode 1, built from a PermissionActivity, walks calendarList and inserts only
 * calendars whose lowercased title is not among the activity's pendingPermissions titles, while
 * tracking a calendar position and a result code on the activity. Both modes write a comma-joined
 * id list through setSelectedCalendarIds and invoke onDone after the last item, or directly when
 * the list is empty. The caller's lists are filled in place: calendarIds in mode 0 and
 * syncedCalendars in mode 1.
 */
package app.calendar.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.CalDAVCalendar;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.PermissionActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.data.AppDatabase;
import app.prefs2.AppHelper;
import app.events.CalendarConfig;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * Zero-argument Kotlin function object, so a caller can run it as a plain callback; all of its
 * state is fixed by the constructor that was chosen.
 */
public final class CalendarSyncAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // 0 when created from HomeActivity, 1 when created from PermissionActivity.
    public final int mode;
    /**
     * In mode 0 this holds the CalDAVCalendar objects to import. In mode 1 it receives the Integer
     * id of each newly inserted calendar, and those ids are joined into the selected-ids setting.
     */
    public final ArrayList syncedCalendars;
    public final BaseThemedActivity host;
    /**
     * In mode 1 this is the list of CalDAVCalendar items to import. In mode 0 it is only checked
     * for a calendar's account name while the display set is being seeded.
     */
    public final List calendarList;
    /**
     * In mode 0 each calendar id is appended here and the joined list is stored; in mode 1 it is
     * only written to the log.
     */
    public final ArrayList calendarIds;
    /**
     * Runs when the import is done. Neither mode calls it until the loop has reached its last
     * element or has found the list empty.
     */
    public final kotlin.jvm.functions.Function0 onDone;

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0:
                syncEventTypes();
                return unit;
            default:
                syncEventTypes();
                return unit;
        }
    }

    /**
     * Does all the work synchronously on the calling thread: inserts rows, writes config, and
     * finally runs onDone.
     */
    public final void syncEventTypes() {
        CalendarSyncAction calendarSyncAction = this;
        int currentMode = mode;
        kotlin.jvm.functions.Function0 doneCallback = calendarSyncAction.onDone;
        ArrayList idList = calendarSyncAction.calendarIds;
        List list = calendarSyncAction.calendarList;
        BaseThemedActivity baseThemedActivity = calendarSyncAction.host;
        ArrayList syncedList = calendarSyncAction.syncedCalendars;
        switch (currentMode) {
            case 0:
                // Mode 0 requires host to be a HomeActivity. An empty calendar list means the loop
                // never runs, so completion is reported after it.
                for (CalDAVCalendar calDAVCalendar : (ArrayList<CalDAVCalendar>) syncedList) {
                    HomeActivity homeActivity = (HomeActivity) baseThemedActivity;
                    // Seeding happens only while the display set is empty. Once the first calendar
                    // with a non-blank display name adds its id, later calendars skip this block.
                    // Example: calendars 5, 6 and 7 with names give {"5"}, and 6 and 7 are not
                    // added here.
                    if (AppHelper.getConfig(homeActivity).getDisplayEventTypes().isEmpty()) {
                        ca1.S("=================== Display Event Types are Empty ===================");
                        if (!StringsKt.isBlank(calDAVCalendar.getDisplayName())) {
                            ca1.S("First Email to show =====> " + calDAVCalendar.getDisplayName());
                            AppHelper.getConfig(homeActivity).setDisplayEventTypes(SetsKt.plus(AppHelper.getConfig(homeActivity).getDisplayEventTypes(), String.valueOf(calDAVCalendar.getId())));
                            ca1.S("config.displayEventTypes after adding Email =====> " + AppHelper.getConfig(homeActivity).getDisplayEventTypes());
                        }
                        if (!list.isEmpty() && list.contains(calDAVCalendar.getAccountName())) {
                            AppHelper.getConfig(homeActivity).setDisplayEventTypes(SetsKt.plus(AppHelper.getConfig(homeActivity).getDisplayEventTypes(), String.valueOf(calDAVCalendar.getId())));
                            ca1.S("config.displayEventTypes after adding Non Email account =====> " + AppHelper.getConfig(homeActivity).getDisplayEventTypes());
                        }
                    }
                    // Converts the stored string ids to Integers for the activity. Any entry that
                    // is not a plain decimal number makes parseInt throw NumberFormatException.
                    Iterable<String> displayTypes = (Iterable<String>) AppHelper.getConfig(homeActivity).getDisplayEventTypes();
                    Collection displayIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(displayTypes, 10));
                    for (String typeId : displayTypes) {
                        displayIds.add(Integer.valueOf(Integer.parseInt(typeId)));
                    }
                    homeActivity.selectedCalendarIds = CollectionsKt.toMutableList(displayIds);
                    String fullTitle = calDAVCalendar.getFullTitle();
                    ca1.S("Calendar ID =====> " + calDAVCalendar.getId() + " && Calendar Title =====> " + fullTitle + " && Account Name =====> " + calDAVCalendar.getAccountName());
                    Iterable eventTypes = homeActivity.eventTypes;
                    // Lowercases the activity's event type titles with the default locale; in this
                    // mode the list is never checked before inserting.
                    ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventTypes, 10));
                    Iterator typeIterator = eventTypes.iterator();
                    while (typeIterator.hasNext()) {
                        String displayTitle = ((EventType) typeIterator.next()).getDisplayTitle();
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String lowerTitle = displayTitle.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerTitle, "this as java.lang.String).toLowerCase(locale)");
                        titles.add(lowerTitle);
                    }
                    // The new row has a null id, so the database assigns one. The display name
                    // fills both title slots, and the calendar id, color and account name link it
                    // back to the calendar.
                    EventType eventType = new EventType(null, calDAVCalendar.getDisplayName(), calDAVCalendar.getColor(), calDAVCalendar.getId(), calDAVCalendar.getDisplayName(), calDAVCalendar.getAccountName(), 0);
                    idList.add(Integer.valueOf(calDAVCalendar.getId()));
                    // Calendar id 1 marks a single-account start: dayCount becomes 1, and its
                    // account and id are remembered in the pending fields.
                    if (calDAVCalendar.getId() == 1) {
                        homeActivity.dayCount = 1;
                        homeActivity.pendingStartDate = calDAVCalendar.getAccountName();
                        homeActivity.pendingViewType = calDAVCalendar.getId();
                    }
                    if (calDAVCalendar.getId() == 2) {
                        homeActivity.pendingStartDate = calDAVCalendar.getAccountName();
                    }
                    // A later calendar with another id and another account raises dayCount to 2.
                    // Example: id 1 on account "a", then id 3 on account "b", gives 2. Id 1 itself
                    // never matches because pendingViewType equals its own id.
                    if (homeActivity.dayCount == 1 && homeActivity.pendingViewType != calDAVCalendar.getId() && !Intrinsics.areEqual(homeActivity.pendingStartDate, calDAVCalendar.getAccountName())) {
                        homeActivity.dayCount = 2;
                    }
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerFullTitle = fullTitle.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerFullTitle, "this as java.lang.String).toLowerCase(locale)");
                    titles.add(lowerFullTitle);
                    AppDatabase.insertEventType(AppHelper.getDatabase(homeActivity), homeActivity, eventType);
                    // After the last calendar, store the collected ids and report completion.
                    if (Intrinsics.areEqual(calDAVCalendar, CollectionsKt.last(syncedList))) {
                        CalendarConfig config = AppHelper.getConfig(homeActivity);
                        String joined = TextUtils.join(",", idList);
                        Intrinsics.checkNotNullExpressionValue(joined, "join(...)");
                        config.setSelectedCalendarIds(joined);
                        doneCallback.invoke();
                        ca1.S("Splash Synced Calendar IDs ===============> ".concat(AppHelper.getConfig(homeActivity).getSyncedCalendarIds()));
                    }
                }
                if (syncedList.isEmpty()) {
                    // Same store-and-finish step as after the last calendar. Here idList has had
                    // nothing added by the loop.
                    CalendarConfig config = AppHelper.getConfig((HomeActivity) baseThemedActivity);
                    String joined = TextUtils.join(",", idList);
                    Intrinsics.checkNotNullExpressionValue(joined, "join(...)");
                    config.setSelectedCalendarIds(joined);
                    doneCallback.invoke();
                }
                return;
            default:
                // Iterates by index because the next calendar's account name is read at i + 1.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    String fullTitle = ((CalDAVCalendar) list.get(i)).getFullTitle();
                    // The set of known titles is rebuilt from the activity's pendingPermissions on
                    // each pass.
                    Iterable<EventType> existingTypes = ((PermissionActivity) baseThemedActivity).pendingPermissions;
                    Collection titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(existingTypes, 10));
                    Iterator typeIterator = existingTypes.iterator();
                    while (typeIterator.hasNext()) {
                        String displayTitle = ((EventType) typeIterator.next()).getDisplayTitle();
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String lowerTitle = displayTitle.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerTitle, "this as java.lang.String).toLowerCase(locale)");
                        titles.add(lowerTitle);
                    }
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerFullTitle = fullTitle.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerFullTitle, "this as java.lang.String).toLowerCase(locale)");
                    // Only calendars whose title is not yet known become new event types.
                    if (!titles.contains(lowerFullTitle)) {
                        EventType eventType = new EventType(null, ((CalDAVCalendar) list.get(i)).getDisplayName(), ((CalDAVCalendar) list.get(i)).getColor(), ((CalDAVCalendar) list.get(i)).getId(), ((CalDAVCalendar) list.get(i)).getDisplayName(), ((CalDAVCalendar) list.get(i)).getAccountName(), 0);
                        syncedList.add(Integer.valueOf(((CalDAVCalendar) list.get(i)).getId()));
                        int id = ((CalDAVCalendar) list.get(i)).getId();
                        String accountName = ((CalDAVCalendar) list.get(i)).getAccountName();
                        // The last calendar sets the position only in two cases: it is the sole
                        // calendar, giving "1" and result code 1, or its account matches the last
                        // recorded account, giving its 1-based index.
                        if (i == CollectionsKt.getLastIndex(list)) {
                            if (i == 0) {
                                AppHelper.getConfig((PermissionActivity) baseThemedActivity).setCalendarPosition("1");
                                ((PermissionActivity) baseThemedActivity).resultCode = 1;
                            } else if (Intrinsics.areEqual(accountName, ((PermissionActivity) baseThemedActivity).lastRequestedPermission)) {
                                AppHelper.getConfig((PermissionActivity) baseThemedActivity).setCalendarPosition(String.valueOf(i + 1));
                            }
                        } else if (((PermissionActivity) baseThemedActivity).resultCode != 2) {
                            AppHelper.getConfig((PermissionActivity) baseThemedActivity).setCalendarPosition(String.valueOf(i + 1));
                            ((PermissionActivity) baseThemedActivity).lastRequestedPermission = accountName;
                            ca1.S("------------------------> addedAccount : " + ((CalDAVCalendar) list.get(i)).getDisplayName() + " && ID : " + id + " ");
                            // This read cannot overrun: this branch runs only when i is below the
                            // last index.
                            if (!Intrinsics.areEqual(accountName, ((CalDAVCalendar) list.get(i + 1)).getAccountName())) {
                                if (((PermissionActivity) baseThemedActivity).resultCode == 0) {
                                    ((PermissionActivity) baseThemedActivity).resultCode = 1;
                                } else {
                                    ((PermissionActivity) baseThemedActivity).resultCode = 2;
                                }
                            }
                        }
                        Locale titleLocale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(titleLocale, "getDefault(...)");
                        String lowerNewTitle = fullTitle.toLowerCase(titleLocale);
                        Intrinsics.checkNotNullExpressionValue(lowerNewTitle, "this as java.lang.String).toLowerCase(locale)");
                        titles.add(lowerNewTitle);
                        AppDatabase.insertEventType(AppHelper.getDatabase((PermissionActivity) baseThemedActivity), (PermissionActivity) baseThemedActivity, eventType);
                        ca1.S("EventTypes to Store ========> " + eventType);
                    }
                    // This completion step runs after the last calendar, whether or not its title
                    // was already known.
                    if (i == CollectionsKt.getLastIndex(list)) {
                        CalendarConfig config = AppHelper.getConfig((PermissionActivity) baseThemedActivity);
                        // Joins the ids of the newly inserted calendars; when every title was
                        // already known nothing is added, so the join is empty.
                        String joined = TextUtils.join(",", syncedList);
                        Intrinsics.checkNotNullExpressionValue(joined, "join(...)");
                        config.setSelectedCalendarIds(joined);
                        ca1.S("------------------------> Display Event Types : " + AppHelper.getConfig((PermissionActivity) baseThemedActivity).getDisplayEventTypes() + " ");
                        ca1.S("Splash Calendars ===============> " + idList);
                        doneCallback.invoke();
                        ca1.S("Splash Synced Calendar IDs ===============> ".concat(AppHelper.getConfig((PermissionActivity) baseThemedActivity).getSyncedCalendarIds()));
                    }
                }
                // With no calendars the loop never runs, so completion is reported here.
                if (list.isEmpty()) {
                    doneCallback.invoke();
                }
                return;
        }
    }

    /**
     * Mode-0 constructor; super(0) declares the lambda's arity of zero.
     */
    public CalendarSyncAction(ArrayList syncedCalendars, HomeActivity homeActivity, List calendarList, ArrayList calendarIds, kotlin.jvm.functions.Function0 doneCallback) {
        super(0);
        this.mode = 0;
        this.syncedCalendars = syncedCalendars;
        this.host = homeActivity;
        this.calendarList = calendarList;
        this.calendarIds = calendarIds;
        this.onDone = doneCallback;
    }

    /**
     * Mode-1 constructor; the parameter order differs from the mode-0 constructor, so arguments
     * must be matched by position.
     */
    public CalendarSyncAction(List calendarList, PermissionActivity permissionActivity, ArrayList syncedCalendars, ArrayList calendarIds, kotlin.jvm.functions.Function0 doneCallback) {
        super(0);
        this.mode = 1;
        this.calendarList = calendarList;
        this.host = permissionActivity;
        this.syncedCalendars = syncedCalendars;
        this.calendarIds = calendarIds;
        this.onDone = doneCallback;
    }
}
