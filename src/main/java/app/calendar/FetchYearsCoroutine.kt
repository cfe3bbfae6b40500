/*
 * Starts one YearFetchTask per selected year in list order, and all of them get the same event
 * list and counter. An empty years list starts no task and publishes nothing.
 */
package app.calendar

import android.content.Context
import com.gardatix.calendar.models.Event
import kotlin.jvm.internal.Ref

/**
 * Requests each selected year's holidays (one YearFetchTask per year). The years share one event
 * list and one counter, so the last answer publishes them all.
 */
class FetchYearsCoroutine(
    private val years: ArrayList<String>,
    private val owner: CalendarViewModel,
    private val country: String,
    private val apiKey: String,
    private val color: Int,
    private val context: Context
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Created fresh on each run, so a repeated invoke never mixes in years from earlier runs.
        val events = ArrayList<Event>()
        val pendingCounter = Ref.IntRef()
        for (index in years.indices) {
            YearFetchTask(years, index, owner, country, apiKey, events, color, context, pendingCounter).invoke()
        }
    }
}
