/*
 * Drives the holiday screens under Robolectric against one HolidayApiServer, which the companion
 * starts before the first test and stops after the last. Each test builds its activity, then polls
 * with waitFor: that keeps the main looper moving while background loads finish. Database reads go
 * through off, because they must leave the test thread. Several tests first null
 * CalendarDatabase.instance, so they do not reuse a database held from an earlier test. Until
 * online is called, tapping a country ends in the no-internet toast instead of opening the holiday
 * list.
 */
package holidays

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.binding.ButtonsListBaseBinding
import app.binding.ColorPickerBaseBinding
import com.gardatix.calendar.views.activities.AddHolidaysActivity
import com.google.android.material.chip.Chip
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import app.prefs2.AppHelper
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.EventType
import androidx.test.core.app.ApplicationProvider
import app.api.ApiClient
import com.calendar.scheduleplanner.agendaplanner.R
import app.calendar.adapters.CountryListAdapter
import com.gardatix.calendar.views.activities.AddHolidaysNewActivity
import com.gardatix.calendar.views.activities.HolidayListActivity
import holidayserver.HolidayApiServer
import org.junit.AfterClass
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** HO1–HO3: the country list, the holidays of a country from the local stand-in server, adding and removing them. */
@RunWith(RobolectricTestRunner::class)
class HolidaysTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    companion object {
        // One server serves every test in the class; it is assigned in startServer, and the
        // lateinit throws if it is read before then.
        lateinit var server: HolidayApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = HolidayApiServer.start()
            // Publishes the server's base URL under ApiClient.BASE_URL_PROPERTY before any test
            // builds an activity, so the app's first request can already reach it.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Polls up to 100 rounds. Each round advances the main looper by 100 ms and runs what falls
     * due, checks, then sleeps 50 ms of real time for background threads. That gives about 5 s of
     * real waiting before fail("timed out").
     */
    private fun waitFor(check: () -> Boolean) {
        for (i in 1..100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    /**
     * Runs block on a fresh thread, joins it and returns its value. The value must be non-null
     * because it is read with !!, and an exception in the block leaves result unset, so the caller
     * fails there.
     */
    private fun <T> off(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        return result!!
    }

    /**
     * True when a custom toast has shown the given string resource in its R.id.toastText view
     * since the last ShadowToast.reset.
     */
    private fun toasted(message: Int) = ShadowToast.showedCustomToast(app.getString(message), R.id.toastText)

    /**
     * Gives the active network a capability set holding only NET_CAPABILITY_VALIDATED, so the
     * app's connectivity check passes.
     */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun countryListSearchesAndOpensACountry() {
        CalendarDatabase.instance = null
        // Event types fill in the background; waiting for a non-empty list keeps the insert below
        // from racing that.
        waitFor { off { AppHelper.getDatabase(app).getEventTypes() }.isNotEmpty() }
        // With a Holidays in India type stored, India's row is expected to show its imageView_next
        // and Indonesia's not (checked below).
        off { AppHelper.getDatabase(app).insertEventType(EventType(null, "Holidays in India", 0, 0, "Holidays in India", "Google Calendar", 0)) }
        val activity = buildActivity(AddHolidaysNewActivity::class.java).setup().get()
        val list = activity.binding.recyclerViewCountries
        waitFor { list.adapter != null }
        assertTrue(list.adapter!!.itemCount > 100)
        activity.binding.toolbarBinding.imageViewSearch.performClick()
        // Search filters by name; "Ind" must leave exactly India, then Indonesia.
        activity.binding.toolbarBinding.editTextSearch.setText("Ind")
        assertEquals(listOf("India", "Indonesia"), (list.adapter as CountryListAdapter).countries.map { it.countryName })
        ShadowLooper.idleMainLooper()
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.imageView_next).isShown)
        assertFalse(list.getChildAt(1).findViewById<View>(R.id.imageView_next).isShown)
        // Before online(), this tap is expected to end in the no_internet toast.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(toasted(R.string.no_internet))
        online()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HolidayListActivity::class.java.name, next.component!!.className)
        assertEquals("en.india#holiday@group.v.calendar.google.com", next.getStringExtra("calender_id"))
    }

    /**
     * Opens India's holiday list the way the country list would. visible() lets the views lay out,
     * and the wait ends once the loaded holidays set the adapter.
     */
    private fun openIndia(): HolidayListActivity {
        val intent = Intent(app, HolidayListActivity::class.java)
            .putExtra("calender_id", "en.india#holiday@group.v.calendar.google.com").putExtra("country", "India")
        val activity = buildActivity(HolidayListActivity::class.java, intent).setup().visible().get()
        waitFor { activity.getBinding().recyclerViewHolidays.adapter != null }
        return activity
    }

    @Test
    fun holidayListShowsThisYearsHolidays() {
        val activity = openIndia()
        assertEquals("Holidays in India", activity.response.summary)
        assertEquals(listOf("Republic Day", "Independence Day", "Gandhi Jayanti"), activity.events.map { (it as Event).title })
        // a month header, a day header and the holiday for each of the three
        assertEquals(9, activity.getBinding().recyclerViewHolidays.adapter!!.itemCount)
        // The month name reads against what it stands on (its header's fill, or the page)
        val list = activity.getBinding().recyclerViewHolidays
        waitFor { list.childCount > 0 }
        val month = list.getChildAt(0) as TextView
        assertEquals("January ${Calendar.getInstance().get(Calendar.YEAR)}", month.text.toString())
        val fill = (month.background as GradientDrawable).color!!.defaultColor
        // A fill with alpha 128 fails the 255 test, so the list's own ColorDrawable colour is
        // taken as the backdrop instead.
        val under = if (Color.alpha(fill) == 255) fill else (list.background as ColorDrawable).color
        // Composites the text colour over the backdrop, so translucent text is judged as drawn,
        // then requires a ratio above 4.5; black on white is 21.
        assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(month.currentTextColor, under), under) > 4.5)
    }

    /**
     * Opens the year sheet from the edit icon and finds its binding through the add button's view;
     * five children means all five year chips are laid out.
     */
    private fun sheet(activity: HolidayListActivity): ButtonsListBaseBinding {
        activity.getBinding().includedLayout.imageViewEdit.performClick()
        val binding = DataBindingUtil.findBinding<ButtonsListBaseBinding>(ShadowDialog.getLatestDialog().findViewById(R.id.btn_addToCalendar))!!
        waitFor { binding.yearsRecycler.childCount == 5 }
        return binding
    }

    private fun storedHolidays() = off { AppHelper.getEventDao(app).getEventsBySource("google-calendar") as List<Event> }

    @Test
    fun chosenYearsAreAddedToTheCalendarAndRemoved() {
        CalendarDatabase.instance = null
        val lastYear = (Calendar.getInstance().get(Calendar.YEAR) - 1).toString()
        val activity = openIndia()
        // The second round adds the same years again and still expects six stored, so a repeated
        // add stores no duplicates.
        for (round in 1..2) {
            val sheet = sheet(activity)
            val chip = (0 until 5).map { sheet.yearsRecycler.getChildAt(it).findViewById<Chip>(R.id.chip_year) }.first { it.text == lastYear }
            // A click toggles the chip, so it is clicked only while unchecked; in round two it may
            // already be checked.
            if (!chip.isChecked) chip.performClick()
            sheet.btnAddToCalendar.performClick()
            // Six is three holidays for each of two years, matching the two Republic Days asserted
            // below.
            waitFor { toasted(R.string.successfully_added_to_calendar) && storedHolidays().size == 6 }
            // Clears the toast record so round two waits for its own success toast, not round
            // one's.
            ShadowToast.reset()
        }
        val type = off { AppHelper.getDatabase(app).findEventTypeId("Holidays in India") }
        assertTrue(storedHolidays().all { it.eventType == type })
        assertEquals(2, storedHolidays().count { it.title == "Republic Day" })
        val sheet = sheet(activity)
        assertTrue(sheet.btnRemoveAll.isShown)
        sheet.btnRemoveAll.performClick()
        waitFor { toasted(R.string.holidays_removed_from_calendar) }
        assertEquals(0, storedHolidays().size)
    }

    @Test
    fun bundledCountryFileIsImported() {
        CalendarDatabase.instance = null
        val activity = buildActivity(AddHolidaysActivity::class.java).setup().get()
        val list = activity.getBinding().recyclerView
        waitFor { list.adapter != null }
        // Scrolling to the row first is needed because findViewHolderForAdapterPosition returns
        // null for rows not laid out.
        val position = activity.countryList.indexOfFirst { it.countryName == "United States" }
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The tap opens a colour picker; its positive button starts the import of the bundled
        // file.
        DataBindingUtil.findBinding<ColorPickerBaseBinding>(dialog.findViewById(R.id.recyclerView_colors))!!.dialogBtnPositive.performClick()
        waitFor { toasted(R.string.holidays_imported_successfully) }
        val type = off { AppHelper.getDatabase(app).findEventTypeId("United States") }
        assertEquals(listOf("New Year's Day", "Independence Day", "Christmas Day"), off { AppHelper.getEventDao(app).getEventsOfTypes(listOf(type)) }.map { it.title })
    }

    /** A country that the stand-in's data file lacks (Albania) ends its loading with no holidays. */
    @Test
    fun countryWithoutHolidaysEndsLoading() {
        online()
        val countries = buildActivity(AddHolidaysNewActivity::class.java).setup().get()
        val list = countries.binding.recyclerViewCountries
        waitFor { list.adapter != null }
        countries.binding.toolbarBinding.imageViewSearch.performClick()
        countries.binding.toolbarBinding.editTextSearch.setText("Albania")
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val activity = buildActivity(HolidayListActivity::class.java, shadowOf(countries).nextStartedActivity).create().start().resume().get()
        // Loading ends by showing the list even when it is empty, so visibility is the signal to
        // wait for.
        waitFor { activity.getBinding().recyclerViewHolidays.visibility == View.VISIBLE }
        assertFalse(com.bumptech.glide.d_2.f!!.isShowing)
        assertEquals(0, activity.getBinding().recyclerViewHolidays.adapter!!.itemCount)
    }

    /** A holiday calendar the server doesn't know (answered 404, no body) ends its loading with an empty list. */
    @Test
    fun unknownCalendarEndsLoadingEmpty() {
        val intent = Intent(app, HolidayListActivity::class.java).putExtra("calender_id", "en.nowhere@group.calendar.google.com").putExtra("country", "Nowhere")
        val activity = buildActivity(HolidayListActivity::class.java, intent).setup().visible().get()
        waitFor { activity.getBinding().recyclerViewHolidays.visibility == View.VISIBLE }
        assertFalse(com.bumptech.glide.d_2.f!!.isShowing)
        assertEquals(0, activity.getBinding().recyclerViewHolidays.adapter!!.itemCount)
    }
}
