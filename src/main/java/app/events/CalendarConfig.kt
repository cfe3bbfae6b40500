/*
 * Wraps one private SharedPreferences file in typed getters and setters, with a default for every
 * key. Many members are aliases that read or write the same key as another member, so writing
 * through one is seen by all of them. Writes use apply(), so reads see a new value at once while
 * the disk write finishes later. Some keys are only written here, and their readers use prefs
 * directly.
 */
package app.events

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.text.format.DateFormat

/**
 * The app's settings over one SharedPreferences file ("Prefs"). Typed members read and write the
 * same keys as the code that uses [prefs] directly; several members are synonyms of one setting.
 */
class CalendarConfig(@JvmField val context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    /**
     * This is the same object as prefs, and so is preferences below.
     */
    @JvmField
    val sharedPreferences: SharedPreferences = prefs

    @JvmField
    val preferences: SharedPreferences = prefs

    private fun int(key: String, default: Int) = prefs.getInt(key, default)
    private fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    private fun bool(key: String, default: Boolean) = prefs.getBoolean(key, default)
    private fun putBool(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    /**
     * An absent key reads as "", and the non-null default keeps the !! from failing.
     */
    private fun string(key: String) = prefs.getString(key, "")!!
    private fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    // Theme: its name and the colours the theme screen writes (light blue until one is chosen).
    val themeName: String get() = prefs.getString("theme_name", "theme_light_blue")!!
    fun setThemeName(name: String) = putString("theme_name", name)
    val appTheme: String get() = themeName
    val selectedTheme: String get() = themeName
    val theme: String get() = themeName
    fun getThemeSetting(): String = themeName
    /**
     * A theme counts as dark only when its stored name starts with "theme_dark".
     */
    fun isDarkTheme(): Boolean = themeName.startsWith("theme_dark")

    val primaryColor: Int get() = int("primary_color", 0xFF1D69ED.toInt())
    fun setPrimaryColor(color: Int) = putInt("primary_color", color)
    /**
     * The accent, theme and tint colours are all the primary colour.
     */
    val accentColor: Int get() = primaryColor
    val themeColor: Int get() = primaryColor
    val tintColor: Int get() = primaryColor
    /**
     * The status bar follows the window colour, not the primary colour.
     */
    val statusBarColor: Int get() = backgroundColor

    val secondaryColor: Int get() = int("secondary_color", 0xFFDAE6FB.toInt())
    fun setSecondaryColor(color: Int) = putInt("secondary_color", color)

    /**
     * Until a highlight colour is written, this returns the current secondary colour, so changing
     * the secondary colour also changes the highlight.
     */
    val highlightColor: Int get() = int("highlight_color", secondaryColor)
    fun setHighlightColor(color: Int) = putInt("highlight_color", color)
    val highlightWeekendsColor: Int get() = highlightColor

    /**
     * The background is stored under "window_color". headerColor and statusBarColor read the same
     * key.
     */
    val backgroundColor: Int get() = int("window_color", Color.WHITE)
    fun setWindowColor(color: Int) = putInt("window_color", color)
    val headerColor: Int get() = backgroundColor

    /**
     * The card colour is stored under "bg_color", which setBgColor writes.
     */
    val cardColor: Int get() = int("bg_color", 0xFFF3F6FC.toInt())
    fun setBgColor(color: Int) = putInt("bg_color", color)
    val listItemColor: Int get() = cardColor
    val backgroundTint: Int get() = cardColor

    val textColor: Int get() = int("primary_text_color", 0xFF111827.toInt())
    fun setPrimaryTextColor(color: Int) = putInt("primary_text_color", color)
    val textPrimaryColor: Int get() = textColor

    val textSecondaryColor: Int get() = int("secondary_text_color", 0xFF6B7280.toInt())
    fun setSecondaryTextColor(color: Int) = putInt("secondary_text_color", color)
    val unselectedTextColor: Int get() = textSecondaryColor
    val weekDaysTextColor: Int get() = textSecondaryColor

    /**
     * The icon colour is stored under "icon_light_color", and the divider colour below under
     * "view_color".
     */
    val iconColor: Int get() = int("icon_light_color", 0xFF8A94A6.toInt())
    fun setIconLightColor(color: Int) = putInt("icon_light_color", color)

    val dividerColor: Int get() = int("view_color", 0xFFE2E8F0.toInt())
    fun setViewColor(color: Int) = putInt("view_color", color)

    fun setAdBgColor(color: Int) = putInt("ad_bg_color", color)
    fun setAdButtonBgColor(color: Int) = putInt("ad_button_bg_color", color)
    /**
     * These setters have no getter in this class. The blue tint is stored as "icon_cyan_color".
     */
    fun setBlueTintColor(color: Int) = putInt("icon_cyan_color", color)
    fun setGreenTintColor(color: Int) = putInt("icon_green_color", color)
    fun setOrangeTintColor(color: Int) = putInt("icon_orange_color", color)
    fun setYellowTintColor(color: Int) = putInt("icon_yellow_color", color)

    val fontSize: Int get() = int("font_size", 1)

    // What the lists and views show.
    var use24HourFormat: Boolean
        get() = bool("use_24_hour_format", DateFormat.is24HourFormat(context))
        set(value) = putBool("use_24_hour_format", value)
    val showDescription: Boolean get() = bool("description_show", true)
    val isShowDescription: Boolean get() = showDescription
    val displayDescription: Boolean get() = showDescription
    val replaceDescription: Boolean get() = bool("replace_description", false)
    val isShowLocation: Boolean get() = bool("show_location", true)
    /** Lists pick the location, not the description, as the second line and sort key. */
    val isUseLocation: Boolean get() = bool("use_location", false)
    fun isLocationSort(): Boolean = isUseLocation
    val isShowEventTime: Boolean get() = bool("show_event_time", true)
    val isShowMoonPhases: Boolean get() = bool("show_moon_phases", false)
    val isShowPastEvents: Boolean get() = bool("show_past_events", true)
    val isShowRepeatingEvents: Boolean get() = bool("show_repeating_events", true)
    val dimPastEvents: Boolean get() = bool("dim_past_events", true)
    val dimCompletedTasks: Boolean get() = bool("dim_completed_tasks", true)
    val isUseSystemFont: Boolean get() = bool("use_system_font", false)
    fun isCompact(): Boolean = bool("compact_month_view", false)
    val showWeekNumbers: Boolean get() = bool("show_week_numbers", false)
    val touchVibration: Boolean get() = bool("touch_vibration", true)
    fun isVibrateEnabled(): Boolean = touchVibration

    // Views: the default view ("default_view": 1 month, 2 year, 4 week or day) and the week span.
    var viewType: Int
        get() = int("default_view", 1)
        set(value) = putInt("default_view", value)
    fun getStoredView(): Int = viewType
    fun setDefaultView(view: Int) = putInt("default_view", view)
    val weeklyViewDays: Int get() = int("weekly_view_days", 7)
    val dayOrWeekView: Int get() = weeklyViewDays
    fun setWeekViewDays(days: Int) = putInt("weekly_view_days", days)
    /**
     * setWeekViewDays and setVisibleDays write the same key.
     */
    fun setVisibleDays(days: Int) = putInt("weekly_view_days", days)
    var weeklyViewItemHeightMultiplier: Float
        get() = prefs.getFloat("weekly_view_item_height_multiplier", 1f)
        set(value) = prefs.edit().putFloat("weekly_view_item_height_multiplier", value).apply()
    /** 1 Monday, 6 Saturday, 7 Sunday. */
    val firstDayOfWeek: Int get() = int("first_day_of_week", 7)
    /**
     * weekStartDay reads the same key as firstDayOfWeek.
     */
    val weekStartDay: Int get() = firstDayOfWeek

    // Reminders and snoozing.
    val snoozeTime: Int get() = int("snooze_delay", 10)
    fun getSnoozeMinutes(): Int = snoozeTime
    fun setSnoozeMinutes(minutes: Int) = putInt("snooze_delay", minutes)
    /**
     * Changing the reminder interval also changes the snooze delay, because both use
     * "snooze_delay".
     */
    fun setReminderInterval(minutes: Int) = putInt("snooze_delay", minutes)
    val usePreviousEventReminders: Boolean get() = bool("use_previous_event_reminders", true)
    fun usePreviousReminders(): Boolean = usePreviousEventReminders
    /**
     * isReminderSyncEnabled reads the previous-reminders setting, not any sync key.
     */
    fun isReminderSyncEnabled(): Boolean = usePreviousEventReminders
    /** The reminders of the last saved event ("reminder_minutes"...), -2 when none was saved. */
    fun previousReminder1(): Int = int("reminder_minutes", -2)
    fun previousReminder2(): Int = int("reminder_minutes_2", -2)
    fun previousReminder3(): Int = int("reminder_minutes_3", -2)
    fun useEventTimeZone(): Boolean = bool("allow_changing_time_zones", false)
    /**
     * Both names read "allow_changing_time_zones", which is off by default.
     */
    fun isTimeZoneEnabled(): Boolean = useEventTimeZone()

    // Event types and calendars chosen for new events.
    fun defaultEventTypeId(): Long = prefs.getLong("default_event_type_id", -1L)
    /**
     * Unset, this returns -1. It is a separate key from the last used type below, which defaults
     * to 0.
     */
    fun getDefaultEventTypeId(): Long = defaultEventTypeId()
    fun setDefaultEventTypeId(id: Long) = prefs.edit().putLong("default_event_type_id", id).apply()
    var lastUsedLocalEventTypeId: Long
        get() = prefs.getLong("last_used_local_event_type_id", 0L)
        set(value) = prefs.edit().putLong("last_used_local_event_type_id", value).apply()
    /**
     * This returns the last used type, not "default_event_type_id".
     */
    fun getDefaultEventType(): Long = lastUsedLocalEventTypeId
    fun setSelectedEventTypeId(id: Long) {
        lastUsedLocalEventTypeId = id
    }
    val lastUsedCaldavCalendarId: Int get() = int("last_used_caldav_calendar", 0)
    fun getCalendarIdOrZero(): Int = lastUsedCaldavCalendarId
    fun getDefaultCalendarId(): Int = lastUsedCaldavCalendarId
    fun myCalendarId(): Int = lastUsedCaldavCalendarId
    /**
     * Both setters write the same key that the four getters above read.
     */
    fun setCalendarId(id: Int) = putInt("last_used_caldav_calendar", id)
    fun setSelectedCalDAVCalendarId(id: Int) = putInt("last_used_caldav_calendar", id)
    fun setCalendarPosition(position: String) = putString("calendar_position", position)

    // Which event types are shown, and the device calendars that are synced.
    var displayEventTypes: Set<String>
        get() = prefs.getStringSet("display_event_types", HashSet())!!
        set(value) = prefs.edit().remove("display_event_types").putStringSet("display_event_types", value).apply()
    fun getStoredEntries(): Set<String> = displayEventTypes
    /** Shows one more event type (the id of the type that was just created). */
    fun addDisplayEventType(eventTypeId: String) {
        displayEventTypes = displayEventTypes + eventTypeId
    }
    /** The drawer's ticked event types: the shown ones. */
    val selectedEventTypes: Set<String> get() = displayEventTypes
    fun saveSelected(ids: Set<String>) {
        displayEventTypes = ids
    }

    val caldavSync: Boolean get() = bool("caldav_sync", false)
    fun setCalDAVSync(sync: Boolean) = putBool("caldav_sync", sync)
    fun caldavSyncEnabled(): Boolean = caldavSync
    fun isCalDavEnabled(): Boolean = caldavSync
    fun isSyncEnabled(): Boolean = caldavSync
    fun getCalendarSyncState(): Boolean = caldavSync
    fun shouldSyncCalendars(): Boolean = caldavSync

    /** Comma-joined ids of the synced device calendars. */
    val syncedCalendarIds: String get() = string("caldav_synced_calendar_ids")
    fun setSyncedCalendarIds(ids: String) = putString("caldav_synced_calendar_ids", ids)
    fun getSyncedCalendars(): String = syncedCalendarIds
    /**
     * Parsing skips text that is not a number, and "" gives an empty list.
     */
    fun syncedCalendarIds(): List<Int> = syncedCalendarIds.split(",").mapNotNull { it.trim().toIntOrNull() }
    fun getNewCalendarIds(): ArrayList<Int> = ArrayList(syncedCalendarIds())
    /** The device calendars the home screen last saw: the synced ones (a refresh clears them to sync all again). */
    var storedCalendarIds: String
        get() = syncedCalendarIds
        set(value) = setSyncedCalendarIds(value)
    fun setSelectedCalendarIds(ids: String) = setSyncedCalendarIds(ids)
    fun getSelectedCalendarIds(): Collection<Int> = syncedCalendarIds()
    /** The calendar accounts of the home screen's drop-down, as JSON ("calendar_account"). */
    var accountName: String
        get() = string("calendar_account")
        set(value) = putString("calendar_account", value)
    fun setCalendarDropDowns(json: String) {
        accountName = json
    }
    /** The synced calendars that a sync request covers. */
    fun getCalDavAccount(): String = syncedCalendarIds

    // App state.
    val languageScreenShow: Int get() = int("language_screen_show", 0)
    fun getLanguageIndex(): Int = int("pref_key_language", 0)
    fun getOnboardingStep(): Int = int("onboarding_step", 0)
    /**
     * The launch count starts at 0 and is read and written directly.
     */
    var launchCount: Int
        get() = int("launch_count", 0)
        set(value) = putInt("launch_count", value)
    val purchaseState: Int get() = int("purchase_state", 0)
    /** 0 not asked, 1 granted, 2 denied: the notification permission prompt. */
    fun getNotificationPermissionState(): Int = int("notification_permission_state", 0)
    /**
     * All three pairs of notification getters and setters share this one key.
     */
    fun setNotificationPermissionState(state: Int) = putInt("notification_permission_state", state)
    fun getNotificationState(): Int = getNotificationPermissionState()
    fun setNotificationState(state: Int) = setNotificationPermissionState(state)
    fun getNotificationStatus(): Int = getNotificationPermissionState()
    fun setNotificationStatus(state: Int) = setNotificationPermissionState(state)
    fun setPermissionGranted(granted: Boolean) = putBool("permission_granted", granted)
    fun setConsentRequired(required: Boolean) = putBool("consent_required", required)
    /**
     * These flag setters have no getter in this class.
     */
    fun setPostCallScreenShow(show: Boolean) = putBool("post_call_screen_show", show)
    /** The drawer's ticked device calendars (event type ids): the same set as selectedEventTypes. */
    var eventTypes: Set<String>
        get() = selectedEventTypes
        set(value) = saveSelected(value)
}
