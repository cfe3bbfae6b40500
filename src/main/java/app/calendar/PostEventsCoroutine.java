/*
 * A suspend lambda, written out by hand, that publishes the gathered event list to the owner's
 * loading LiveData. EventsCallback launches it on the main dispatcher, which LiveData.setValue
 * requires.
 */
package app.calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import java.util.ArrayList;

public final class PostEventsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList<Event> $events;
    public final CalendarViewModel owner;

    @Override
    public final Object invokeSuspend(Object result) {
        dc1.v(result);
        // This is the same list object the callbacks filled, passed through by reference.
        this.owner.loading.setValue(this.$events);
        return Unit.INSTANCE;
    }

    public PostEventsCoroutine(CalendarViewModel calendarViewModel, ArrayList<Event> events, Continuation continuation) {
        super(2, continuation);
        this.owner = calendarViewModel;
        this.$events = events;
    }

    /**
     * create binds a new instance with the same captured values to the given continuation; invoke
     * runs that instance at once with Unit as the resume value.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostEventsCoroutine(this.owner, this.$events, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PostEventsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
