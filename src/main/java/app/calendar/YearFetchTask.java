/*
 * A zero-argument task that requests one year of calendar events. It reads the year string at
 * index $i of the years list, builds the UTC span from that year's first to last second, and
 * enqueues the API call with an EventsCallback. The callback gets the event list, counter and
 * years list this task was given, so replies that share them are merged and counted together.
 * invoke returns as soon as the call is queued, before any reply.
 */
package app.calendar;

import android.content.Context;
import app.api.CalendarApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Event;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import json.CalendarRepository;

public final class YearFetchTask extends Lambda implements Function0 {
    public final String $apiKey;
    public final int $color;
    public final Context $context;
    public final String $country;
    public final ArrayList<Event> $events;
    public final int $i;
    public final ArrayList<String> $this_apply;
    public final CalendarViewModel owner;
    public final Ref.IntRef pendingCounter;

    @Override
    public final Object invoke() {
        ArrayList<String> years = this.$this_apply;
        int index = this.$i;
        StringBuilder sb = new StringBuilder();
        sb.append("Year ::::::: ");
        sb.append(years.get(index));
        sb.append(" Fetching...");
        ca1.S(sb.toString());
        Object year = years.get(index);
        Intrinsics.checkNotNullExpressionValue(year, "get(...)");
        // A year string that is not an integer throws NumberFormatException here, before any
        // request is sent.
        int parseInt = Integer.parseInt((String) year);
        CalendarViewModel calendarViewModel = this.owner;
        // The getClass calls here and below only force a NullPointerException on a null reference.
        calendarViewModel.getClass();
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Months are zero-based, so 0 is January and the 11 below is December; year Y gives
        // Y-01-01T00:00:00Z to Y-12-31T23:59:59Z. Leftover milliseconds from the current time stay
        // in the Calendar, but the format drops them.
        instance.set(parseInt, 0, 1, 0, 0, 0);
        Date time = instance.getTime();
        instance.set(parseInt, 11, 31, 23, 59, 59);
        Date time2 = instance.getTime();
        // The API expects ASCII digits whatever the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String startDate = simpleDateFormat.format(time);
        String endDate = simpleDateFormat.format(time2);
        CalendarRepository calendarRepository = calendarViewModel.repository;
        calendarRepository.getClass();
        String country = this.$country;
        Intrinsics.checkNotNullParameter(country, "country");
        String apiKey = this.$apiKey;
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        ((CalendarApi) calendarRepository.api).getEvents(country, apiKey, startDate, endDate).enqueue(new EventsCallback(this.$events, this.owner, this.$color, this.$context, this.pendingCounter, this.$this_apply));
        return Unit.INSTANCE;
    }

    public YearFetchTask(ArrayList<String> years, int index, CalendarViewModel calendarViewModel, String country, String apiKey, ArrayList<Event> events, int color, Context context, Ref.IntRef pendingCounter) {
        super(0);
        this.$this_apply = years;
        this.$i = index;
        this.owner = calendarViewModel;
        this.$country = country;
        this.$apiKey = apiKey;
        this.$events = events;
        this.$color = color;
        this.$context = context;
        this.pendingCounter = pendingCounter;
    }
}
