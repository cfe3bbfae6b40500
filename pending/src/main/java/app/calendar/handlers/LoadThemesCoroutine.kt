package app.calendar.handlers

import com.google.android.gms.internal.ads.ca1
import com.gardatix.calendar.models.ThemeModel
import com.gardatix.calendar.views.activities.HomeActivity

class LoadThemesCoroutine(
    private val themes: ArrayList<ThemeModel>,
    private val homeActivity: HomeActivity,
    private val current: List<ThemeModel>,
    private val items: ArrayList<ThemeModel>,
    private val callback: () -> Unit,
) {
    /**
     * Completes only when the CalendarSyncWorker block finishes or resumes this continuation. Its
     * result value is discarded.
     */
    suspend fun loadThemes() {
        // ca1.J suspends until the worker block has run on the background dispatcher
        ca1.J(CalendarSyncWorker(themes, homeActivity, current, items, callback))
    }
}
