/*
 * Retrofit turns getEvents into a GET of v3/calendars/{calendarId}/events. calendarId goes into
 * the path, and key, timeMin and timeMax go into the query string. Executing the returned Call
 * yields an EventResponse.
 */
package app.api;

import com.gardatix.calendar.models.EventResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The Google Calendar API's events list of one (public holiday) calendar between two instants. */
public interface CalendarApi {
    @GET("v3/calendars/{calendarId}/events")
    Call<EventResponse> getEvents(@Path("calendarId") String calendarId, @Query("key") String key,
                                  @Query("timeMin") String timeMin, @Query("timeMax") String timeMax);
}
