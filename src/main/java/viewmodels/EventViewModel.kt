/*
 * The list lives in the companion object, so every screen reads and sets one LiveData, whichever
 * ViewModel instance it holds.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.gardatix.calendar.models.Event

/**
 * The event screens' view model. The shown event list is shared between the screens, so an event
 * deleted or added in the editor updates the list it came from.
 */
class EventViewModel : ViewModel() {
    companion object {
        @JvmField
        val eventsChanged = MutableLiveData<ArrayList<Event>>()
    }
}
