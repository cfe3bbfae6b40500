/*
 * Holds the CalendarApi given at construction in one public, final field.
 */
package json;

import app.api.CalendarApi;

/** Where the holiday screens get calendar events from: the web API. */
public final class CalendarRepository {
    public final CalendarApi api;

    public CalendarRepository(CalendarApi api) {
        this.api = api;
    }
}
