package helpers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import com.simplemobiletools.commons.views.MyRecyclerView
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** An event keeps its palette colour: the picker shows it and a pick is stored back; other colours stay. */
    @Test
    fun eventColourPalette() {
        val stored = ContextCompat.getColor(context, R.color.event_bg_03)
        val shown = ContextCompat.getColor(context, R.color.event_bg_03_original)
        assertEquals(shown, ca1.u(context, stored))
        assertEquals(stored, ca1.w(context, shown))
        assertEquals(0xFF123456.toInt(), ca1.u(context, 0xFF123456.toInt()))
    }

    /** The repeat-until label reads back as the end of that day, in seconds; no date gives no limit. */
    @Test
    fun repeatUntilLabel() {
        val day = DateTime(2025, 3, 14, 9, 30)
        val limit = ca1.i(ca1.m(day.millis, "dd MMM yyyy"))
        assertEquals(day.withTime(23, 59, 59, 0).millis / 1000L, limit)
        assertEquals(0L, ca1.i(""))
    }

    /** Scrolling to the end of a list asks once for more, and again only after items were added. */
    @Test
    fun endlessScrollAsksOncePerLoad() {
        var bottomCalls = 0
        val items = MutableList(40) { it }
        val list = MyRecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { minimumHeight = 100 }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount() = items.size
        }
        list.endlessScrollListener = object : MyRecyclerView.EndlessScrollListener {
            override fun updateTop() {}

            override fun updateBottom() {
                bottomCalls++
            }
        }
        fun scrollToEnd() {
            list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 500, 1000)
            list.scrollBy(0, 100000)
        }
        scrollToEnd()
        scrollToEnd()
        assertEquals(1, bottomCalls)
        items.addAll(List(10) { it })
        list.adapter!!.notifyDataSetChanged()
        scrollToEnd()
        assertEquals(2, bottomCalls)
    }
}
