package app.calendar;

import app.callbacks.Action2;
import app.concurrent.CoroutineScope;
import app.context.Continuation;
import app.suspend.CoroutineBase;
import app.types.Unit;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import java.util.ArrayList;

/**
 * Publishes the collected events to owner.loading. It is launched on the main dispatcher when the
 * last year's request fails, so the events gathered so far are still delivered.
 */
public final class PostEventsCoroutine extends CoroutineBase implements Action2 {
    public final ArrayList<Event> $events;
    public final CalendarViewModel owner;

    @Override
    public final Object invokeSuspend(Object result) {
        dc1.v(result);
        this.owner.loading.f(this.$events);
        return Unit.INSTANCE;
    }

    public PostEventsCoroutine(CalendarViewModel calendarViewModel, ArrayList<Event> events, Continuation continuation) {
        super(2, continuation);
        this.owner = calendarViewModel;
        this.$events = events;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The argument value is ignored. The new instance carries the same owner and event list,
        // bound to the given continuation.
        return new PostEventsCoroutine(this.owner, this.$events, continuation);
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        return ((PostEventsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
