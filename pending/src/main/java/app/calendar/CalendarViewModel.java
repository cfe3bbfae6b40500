package app.calendar;

import android.content.Context;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;
import app.api.ApiClient;
import app.api.CalendarApi;
import app.concurrent.Dispatchers;
import app.converter.JsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.SecondStepCoroutine;
import app.runtime.AnalyticsLogger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import json.ActionButtonsBindingBase;
import json.CalendarRepository;
import json.SerializerBuilder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class CalendarViewModel extends x0_2 {
    public final CalendarRepository repository;
    public final e0_2 liveEvents;
    public final e0_2 events;
    public final e0_2 loading;
    public final e0_2 loadingView;

    public CalendarViewModel() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Connect, read and write timeouts are each 50 minutes.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(50, timeUnit).readTimeout(50, timeUnit).writeTimeout(50, timeUnit).build();
        SerializerBuilder serializerBuilder = new SerializerBuilder();
        serializerBuilder.prettyPrinting = true;
        serializerBuilder.build();
        // The Retrofit instance is process-wide. Only the first view model creates it, and later
        // ones reuse its client and base URL.
        if (ApiClient.retrofit == null) {
            ApiClient.retrofit = new Retrofit.Builder().baseUrl("https://www.googleapis.com/calendar/").addConverterFactory(new JsonConverterFactory(new ActionButtonsBindingBase())).client(client).build();
        }
        Retrofit retrofit = ApiClient.retrofit;
        CalendarApi api = retrofit != null ? retrofit.create(CalendarApi.class) : null;
        Intrinsics.checkNotNull(api);
        this.repository = new CalendarRepository(api);
        e0_2 liveData = new e0_2();
        this.liveEvents = liveData;
        // events and liveEvents are the same object, and so are loading and loadingView.
        this.events = liveData;
        e0_2 loadingData = new e0_2();
        this.loading = loadingData;
        this.loadingView = loadingData;
    }

    public final void fetchCalendarEvents(Context context, String country, int color, ArrayList<String> selectedYear) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(selectedYear, "selectedYear");
        FetchYearsCoroutine fetchYearsCoroutine = new FetchYearsCoroutine(selectedYear, this, country, "YOUR_GOOGLE_API_KEY", color, context, null);
        // The year fetches are started from the IO dispatcher.
        AnalyticsLogger.launch(Intrinsics.createScope(Dispatchers.IO), null, new SecondStepCoroutine(fetchYearsCoroutine, null), 3);
    }

    /**
     * Returns seconds, not milliseconds, since the epoch. The string is parsed in the device's
     * default time zone, so the same date gives different values in different zones. Any failure
     * returns -1.
     */
    public static long parseDate(String date) {
        try {
            Date parse = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
            if (parse != null) {
                // For example, 86400000 ms becomes 86400 s.
                return parse.getTime() / 1000;
            }
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

}
