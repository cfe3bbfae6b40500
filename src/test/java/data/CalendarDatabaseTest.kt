package data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Attendee
import com.gardatix.calendar.models.Event
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalendarDatabaseTest {
    @Test
    fun eventSavedThroughSchemaDelegateIsReadBackInItsRange() {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), CalendarDatabase::class.java, "Events.db")
            .allowMainThreadQueries().build()
        val event = Event(null, 1000L, 2000L, "Dentist", repetitionExceptions = listOf("20240101"), attendees = listOf(Attendee(email = "a@b.c")))
        val id = db.eventsDao().insertEvent(event)
        val found = db.eventsDao().getNonRepeatingEventsInRange(1500L, 1500L)
        assertEquals(listOf(event.copy(id = id)), found)
        assertEquals(null, db.eventsDao().getEventById(id + 1))
    }
}
