/*
 * Keeps the full ArrayList<CalendarDropDown> type at runtime so Gson can parse JSON into it.
 */
package app.calendar.handlers;

import com.gardatix.calendar.models.CalendarDropDown;

import java.util.ArrayList;

public final class CalendarDropDownListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<CalendarDropDown>> {
    }
