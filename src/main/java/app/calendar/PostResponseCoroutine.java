/*
 * A suspend lambda that publishes the completing reply's body to liveEvents and then the gathered
 * event list to loading. EventsCallback launches it on the main dispatcher, and only when the
 * reply that completes the count has a body.
 */
package app.calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.EventResponse;
import java.util.ArrayList;
import retrofit2.Response;

public final class PostResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList<Event> $events;
    public final Response<EventResponse> $response;
    public final CalendarViewModel owner;

    @Override
    public final Object invokeSuspend(Object result) {
        dc1.v(result);
        // body() is not null here: a response without one goes through PostEventsCoroutine.
        this.owner.liveEvents.setValue(this.$response.body());
        // liveEvents is set first, so observers see the body before the event list arrives in
        // loading.
        this.owner.loading.setValue(this.$events);
        return Unit.INSTANCE;
    }

    public PostResponseCoroutine(CalendarViewModel calendarViewModel, Response<EventResponse> response, ArrayList<Event> events, Continuation continuation) {
        super(2, continuation);
        this.owner = calendarViewModel;
        this.$response = response;
        this.$events = events;
    }

    /**
     * Each create call returns a new instance with the same response and list, bound to the new
     * continuation; invoke then resumes it directly with Unit.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostResponseCoroutine(this.owner, this.$response, this.$events, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PostResponseCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
