/*
 * Builds the Retrofit API and a CalendarRepository over it, and exposes results through LiveData
 * fields. It starts the fetch of calendar events for a country and a list of years on a background
 * coroutine. The callbacks in this package later write the results into liveEvents and loading on
 * the main thread.
 */
package app.calendar;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.api.ApiClient;
import app.api.CalendarApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.SecondStepCoroutine;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import json.CalendarRepository;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class CalendarViewModel extends ViewModel {
    public final CalendarRepository repository;
    /**
     * liveEvents and events are one object, and so are loading and loadingView. loading receives
     * the gathered event list, not a flag.
     */
    public final MutableLiveData liveEvents;
    public final MutableLiveData events;
    public final MutableLiveData loading;
    public final MutableLiveData loadingView;

    public CalendarViewModel() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(50, timeUnit).readTimeout(50, timeUnit).writeTimeout(50, timeUnit).build();
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        // The Retrofit instance lives in a static field and is built only once. The client and
        // converter of the first view model are reused by every later one.
        if (ApiClient.retrofit == null) {
            ApiClient.retrofit = new Retrofit.Builder().baseUrl(ApiClient.baseUrl("https://www.googleapis.com/calendar/")).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build();
        }
        Retrofit retrofit = ApiClient.retrofit;
        CalendarApi api = retrofit != null ? retrofit.create(CalendarApi.class) : null;
        Intrinsics.checkNotNull(api);
        this.repository = new CalendarRepository(api);
        MutableLiveData liveData = new MutableLiveData();
        this.liveEvents = liveData;
        this.events = liveData;
        MutableLiveData loadingData = new MutableLiveData();
        this.loading = loadingData;
        this.loadingView = loadingData;
    }

    public final void fetchCalendarEvents(Context context, String country, int color, ArrayList<String> selectedYear) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(selectedYear, "selectedYear");
        // The arguments are captured by FetchYearsCoroutine and run on an IO-dispatched scope
        // created just for this call. That scope is not tied to this view model, so clearing the
        // view model does not cancel it.
        FetchYearsCoroutine fetchYearsCoroutine = new FetchYearsCoroutine(selectedYear, this, country, "YOUR_GOOGLE_API_KEY", color, context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SecondStepCoroutine(fetchYearsCoroutine).invokeSuspend(continuation));
    }

    /**
     * Parses a yyyy-MM-dd string in the default zone and returns whole seconds since the epoch.
     * Integer division drops the milliseconds, so 1,500 ms gives 1. A null parse result or any
     * exception returns -1.
     */
    public static long parseDate(String date) {
        try {
            Date parse = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
            if (parse != null) {
                return parse.getTime() / 1000;
            }
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

}
