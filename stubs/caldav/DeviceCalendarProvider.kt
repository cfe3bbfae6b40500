package caldav

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract

/**
 * The device's calendar provider for the run (the device is not rebuilt): its tables in memory, a
 * row per URI id as the provider keeps them. As the device's provider tells its whole authority of a
 * change, and Robolectric tells only the observers of the changed URI, it tells the calendars' too.
 */
class DeviceCalendarProvider : ContentProvider() {
    lateinit var db: SQLiteDatabase
    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, account_name TEXT, account_type TEXT, ownerAccount TEXT, calendar_color INTEGER, calendar_access_level INTEGER)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT, dtstart INTEGER, dtend INTEGER, allDay INTEGER DEFAULT 0, eventLocation TEXT, eventTimezone TEXT, availability INTEGER DEFAULT 0, eventColor INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0)")
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)")
        db.execSQL("CREATE TABLE colors (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, color_type INTEGER, color INTEGER, color_index TEXT)")
        return true
    }
    /**
     * Takes the first path segment as the table, so only these four answer; the device's provider
     * also serves instances and others.
     */
    private fun table(uri: Uri) = uri.pathSegments[0]
    private fun sel(uri: Uri, s: String?) = if (uri.pathSegments.size > 1) "_id = " + uri.lastPathSegment + (if (s != null) " AND ($s)" else "") else s
    private fun <T> changed(uri: Uri, result: T): T {
        context!!.contentResolver.notifyChange(uri, null)
        context!!.contentResolver.notifyChange(CalendarContract.Calendars.CONTENT_URI, null)
        return result
    }
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = db.query(table(uri), p, sel(uri, s), a, null, null, o)
    override fun getType(uri: Uri): String? = null
    /**
     * Requires no values, unlike the device's provider, which refuses an event lacking start, time
     * zone or calendar.
     */
    override fun insert(uri: Uri, v: ContentValues?) = changed(uri, ContentUris.withAppendedId(uri, db.insert(table(uri), null, v)))
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = changed(uri, db.delete(table(uri), sel(uri, s), a))
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = changed(uri, db.update(table(uri), v, sel(uri, s), a))
}
