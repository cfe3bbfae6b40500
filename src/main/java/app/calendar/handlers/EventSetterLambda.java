/*
 * No-argument callback that saves the EventActivity's event by passing the flag it was built with
 * to saveEventToStorage. Every kind takes the same path through both nested switches, so kind does
 * not change the outcome.
 */
package app.calendar.handlers;


import com.gardatix.calendar.views.activities.EventActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EventSetterLambda extends Lambda implements Function0 {
    public final EventActivity activity;

    /**
     * Handed unchanged to saveEventToStorage on each invoke.
     */
    public final boolean enabled;

    public final int kind;

    @Override
    public final Object invoke() {
        final Unit _returnUnit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                switch (kind) {
                    case 0 -> {
                        int unset = EventActivity.UNSET;
                        activity.saveEventToStorage(enabled);
                        return _returnUnit;
                    }
                    default -> {
                        int unset = EventActivity.UNSET;
                        activity.saveEventToStorage(enabled);
                        return _returnUnit;
                    }
                }
            }
            default: {
                switch (kind) {
                    case 0 -> {
                        int unset = EventActivity.UNSET;
                        activity.saveEventToStorage(enabled);
                        return _returnUnit;
                    }
                    default -> {
                        int unset = EventActivity.UNSET;
                        activity.saveEventToStorage(enabled);
                        return _returnUnit;
                    }
                }
            }
        }
    }

    public EventSetterLambda(final EventActivity activity, final boolean enabled, final int kind) {
        // super(0) declares a no-argument function to Kotlin callers.
        super(0);
        this.activity = activity;
        this.enabled = enabled;
        this.kind = kind;
    }
}
