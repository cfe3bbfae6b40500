/*
 * Every kind does the same thing: it sets the home screen's shared LiveData to true, and each
 * observer is called even when the value was already true.
 */
package tasks

import com.gardatix.calendar.views.activities.HomeActivity

/**
 * The home screen's steps around the device-calendar sync (kind 2: nothing new to sync, 3: a
 * second after start, 4: a refresh finished): each tells the screens that list events that the
 * stored events may have changed. Runs on the main thread.
 */
class DeferredTask(private val kind: Int) : Runnable {
    override fun run() {
        HomeActivity.themeChangeLiveData.value = true
    }
}
