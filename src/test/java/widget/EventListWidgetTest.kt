/*
 * Checks the event list widget end to end on Robolectric's AppWidgetManager shadow. A widget is
 * created, an event is saved through the events helper, and the update broadcast to the widget is
 * confirmed. The WidgetService's factory then loads its data on a worker thread, and its
 * RemoteViews rows are inflated into the widget's ListView and read. A click on the event row must
 * open home at that event's occurrence.
 */
package widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.calendar.widgets.EventListWidget
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.services.WidgetService
import com.gardatix.calendar.views.activities.HomeActivity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** W1: the home-screen widget lists the coming events under their day; a tap opens the event. */
@RunWith(RobolectricTestRunner::class)
class EventListWidgetTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun widgetListsComingEvents() {
        CalendarDatabase.instance = null
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // Creates a widget instance from the provider and its layout, so getViewFor can return its
        // views later.
        val widgetId = widgets.createWidget(EventListWidget::class.java, R.layout.widget_event_list)
        val start = DateTime().plusDays(1).withTime(10, 0, 0, 0).millis / 1000L
        var saved = false
        AppHelper.getEventsHelper(context).insertEvent(Event(null, start, start + 3600, "Dentist"), false) { saved = true }
        // Polls every 10 ms until the insert callback sets saved; there is no time limit.
        while (!saved) Thread.sleep(10)
        // Saving must have sent a broadcast addressed to the widget provider.
        assertTrue(shadowOf(context as Application).broadcastIntents.any { it.component?.className == EventListWidget::class.java.name })

        val service = Robolectric.buildService(WidgetService::class.java).create().get()
        val factory = service.onGetViewFactory(Intent(context, WidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        // onDataSetChanged runs on a separate thread and join waits for it, keeping the data load
        // off the main thread.
        Thread { factory.onDataSetChanged() }.apply { start(); join() }
        val list = widgets.getViewFor(widgetId).findViewById<ListView>(R.id.widget_event_list)
        // Each row is marked as a collection child so that, once applied, its fill-in click intent
        // is combined with the list's template when tapped.
        val rows = (0 until factory.count).map { factory.getViewAt(it).also { v -> v.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(context, list) }
        // A row is either an event, with its title, or a section header, with its section title.
        val texts = rows.map { (it.findViewById<TextView>(R.id.widget_event_title) ?: it.findViewById(R.id.event_section_title)).text.toString() }
        assertEquals(listOf(DateTime(start * 1000).toString("MMMM yyyy"), DateTime(start * 1000).toString("d EEEE"), "Dentist"), texts)
        // A plain adapter over the rows already inflated lets the ListView lay them out and route
        // item clicks.
        list.adapter = object : BaseAdapter() {
            override fun getCount() = rows.size
            override fun getItem(p: Int) = rows[p]
            override fun getItemId(p: Int) = p.toLong()
            override fun getView(p: Int, v: View?, g: ViewGroup?) = rows[p]
        }
        list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
        // Position 2 is the event row, after the month and day headers.
        list.performItemClick(list.getChildAt(2), 2, 2)
        val opened = shadowOf(context as Application).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, opened.component!!.className)
        // The opened intent must carry the occurrence's start in seconds.
        assertEquals(start, opened.getLongExtra("event_occurrence_ts", 0))
    }
}
