package svc

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import app.prefs2.AppHelper
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The device's calendar provider for the run: its tables in memory, a row per URI id as the provider keeps them. */
class FakeCalendarProvider : ContentProvider() {
    lateinit var db: SQLiteDatabase
    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, account_name TEXT, account_type TEXT, ownerAccount TEXT, calendar_color INTEGER, calendar_access_level INTEGER)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT, dtstart INTEGER, dtend INTEGER, allDay INTEGER DEFAULT 0, eventLocation TEXT, eventTimezone TEXT, availability INTEGER DEFAULT 0, eventColor INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0)")
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)")
        db.execSQL("CREATE TABLE colors (_id INTEGER PRIMARY KEY, account_name TEXT, account_type TEXT, color_type INTEGER, color INTEGER, color_index TEXT)")
        return true
    }
    private fun table(uri: Uri) = uri.pathSegments[0]
    private fun sel(uri: Uri, s: String?) = if (uri.pathSegments.size > 1) "_id = " + uri.lastPathSegment + (if (s != null) " AND ($s)" else "") else s
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = db.query(table(uri), p, sel(uri, s), a, null, null, o)
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, v: ContentValues?) = ContentUris.withAppendedId(uri, db.insert(table(uri), null, v))
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = db.delete(table(uri), sel(uri, s), a)
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = db.update(table(uri), v, sel(uri, s), a)
}

@RunWith(RobolectricTestRunner::class)
/** H11: a synced device calendar's events come into the app with their reminders, and edits and new events go back. */
class CalendarSyncTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun syncImportsAndWritesBack() {
        CalendarDatabase.instance = null
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        Robolectric.setupContentProvider(FakeCalendarProvider::class.java, CalendarContract.AUTHORITY)
        val cr = context.contentResolver
        cr.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply { put("_id", 5); put("calendar_displayName", "Work"); put("account_name", "a@b.c"); put("account_type", "com.google"); put("ownerAccount", "a@b.c"); put("calendar_color", 0xFF0000); put("calendar_access_level", 700) })
        val start = System.currentTimeMillis() / 1000L + 7200
        val ev = cr.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply { put("calendar_id", 5); put("title", "Standup"); put("dtstart", start * 1000); put("dtend", (start + 900) * 1000) })!!
        cr.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply { put("event_id", ContentUris.parseId(ev)); put("minutes", 15); put("method", 1) })
        AppHelper.getConfig(context).setSyncedCalendarIds("5")
        val done = CountDownLatch(1)
        Thread { AppHelper.runSync(context, true) { done.countDown() } }.start()
        done.await(5, TimeUnit.SECONDS)
        var events: List<Event> = emptyList()
        Thread { events = AppHelper.getEventDao(context).getEventsBySource("Caldav-5") as List<Event> }.apply { start(); join() }
        assertEquals(1, events.size)
        assertEquals("Standup", events[0].title)
        assertEquals(15, events[0].reminder1Minutes)
        assertEquals("Caldav-5-" + ContentUris.parseId(ev), events[0].importId)
        val edited = events[0].copy(title = "Standup moved")
        val saved = CountDownLatch(1)
        Thread { AppHelper.getEventsHelper(context).insertEvent(edited, true) { saved.countDown() } }.start()
        saved.await(5, TimeUnit.SECONDS)
        cr.query(ev, arrayOf("title"), null, null, null)!!.use { it.moveToFirst(); assertEquals("Standup moved", it.getString(0)) }
        val typeId = events[0].eventType
        val fresh = Event(null, start, start + 600, "New one", eventType = typeId)
        val saved2 = CountDownLatch(1)
        Thread { AppHelper.getEventsHelper(context).insertEvent(fresh, true) { saved2.countDown() } }.start()
        saved2.await(5, TimeUnit.SECONDS)
        cr.query(CalendarContract.Events.CONTENT_URI, arrayOf("title"), "title = ?", arrayOf("New one"), null)!!.use { assertEquals(1, it.count) }
        assert(fresh.importId.startsWith("Caldav-5-"))
    }
}
