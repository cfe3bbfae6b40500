package home

import android.content.Intent
import android.net.Uri
import app.prefs2.AppHelper
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

/** Issue 18: the home screen opened from outside, its update prompts, exit and the smaller jobs. */
@RunWith(RobolectricTestRunner::class)
class HomeOutsideTest : HomeTestBase() {
    private fun home() = Intent(context, HomeActivity::class.java)

    @Test
    fun dayCodeEventAndCalendarProviderLinksOpenTheirTarget() {
        assertEquals("March 2027", title(open(1, home().putExtra("day_code", "20270310"))))

        val byId = open(1, home().putExtra("event_id", dentist.id).putExtra("event_occurrence_ts", ts(today)))
        val editor = shadowOf(byId).nextStartedActivity
        assertEquals("com.gardatix.calendar.views.activities.EventActivity", editor.component!!.className)
        assertEquals(dentist.id, editor.getLongExtra("event_id", 0))

        val synced = Event(null, ts(today), ts(today) + 60, "Synced", importId = "Caldav-3-77", source = "Caldav-3")
        save(synced)
        val shown = open(1, Intent(Intent.ACTION_VIEW, Uri.parse("content://com.android.calendar/events/77")).setClass(context, HomeActivity::class.java))
        assertEquals(synced.id, shadowOf(shown).nextStartedActivity.getLongExtra("event_id", 0))
    }

    @Test
    fun sharedIcsFileIsImportedAndOtherSchemesAreRefused() {
        val uri = Uri.parse("content://downloads/shared/concert.ics")
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(
            "BEGIN:VCALENDAR\nBEGIN:VEVENT\nSUMMARY:Concert\nDTSTART:20270310T190000Z\nDTEND:20270310T210000Z\nUID:c1\nEND:VEVENT\nEND:VCALENDAR\n".toByteArray()))
        open(1, Intent(Intent.ACTION_VIEW, uri).setClass(context, HomeActivity::class.java))
        assertTrue(ShadowToast.showedToast("Events imported successfully"))
        assertTrue(off { AppHelper.getEventsHelper(context).getEventsSync(ts(today.withDate(2027, 3, 10).withTimeAtStartOfDay()), ts(today.withDate(2027, 3, 11).withTimeAtStartOfDay())) }.any { it.title == "Concert" })

        open(1, Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/concert.ics")).setClass(context, HomeActivity::class.java))
        assertTrue(ShadowToast.showedToast("Invalid file format"))
    }
}
