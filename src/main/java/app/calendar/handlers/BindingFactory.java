/*
 * Turns an int kind into one generated view binding, inflated with the host activity's layout
 * inflater so that the activity's context and theme apply. Every call to invoke inflates afresh;
 * nothing is cached here, so single use depends on the caller keeping the result. Some kinds share
 * a binding: 5 and 7 both give EventColorBinding, and 27 and 29 both give
 * CalendarSelectBaseBinding. The kinds are not contiguous, and any number without a case throws.
 */
package app.calendar.handlers;

import android.app.Activity;
import android.view.LayoutInflater;

import app.binding.AppUpdateBaseBinding;
import app.binding.CalendarSelectBaseBinding;
import app.binding.CalendarThemeBaseBinding;
import app.binding.ColorPickerBaseBinding;
import app.binding.EmptyStateBindingBase;
import app.binding.EventColorBinding;
import app.binding.EventEditorBinding2;
import app.binding.EventFormBindingBase;
import app.binding.EventListBaseBinding;
import app.binding.MyRecyclerBaseBinding;
import app.binding.RadioOptionsBindingBase;
import app.binding.RecyclerBaseBinding;

import kotlin.jvm.functions.Function0;

/**
 * The lazy binding of a screen or dialog: kind picks the layout, inflated with the host
 * activity's inflater on first use.
 */
public final class BindingFactory implements Function0<Object> {
    /**
     * The inflater is taken from this activity at invoke time, so the activity must still be
     * usable when the binding is first needed.
     */
    public final Activity host;
    public final int kind;

    public BindingFactory(Activity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LayoutInflater inflater = this.host.getLayoutInflater();
        switch (this.kind) {
            case 1:
                return EventFormBindingBase.inflate(inflater);
            case 2:
                return ColorPickerBaseBinding.inflate(inflater);
            case 3:
                return RecyclerBaseBinding.inflate(inflater);
            case 5:
            case 7:
                return EventColorBinding.inflate(inflater);
            case 6:
                return AppUpdateBaseBinding.inflate(inflater);
            case 10:
                return EmptyStateBindingBase.inflate(inflater);
            case 17:
                return MyRecyclerBaseBinding.inflate(inflater);
            case 20:
                return EventEditorBinding2.inflate(inflater);
            case 21:
                return CalendarThemeBaseBinding.inflate(inflater);
            case 22:
                return EventListBaseBinding.inflate(inflater);
            case 26:
                return RadioOptionsBindingBase.inflate(inflater);
            case 27:
            case 29:
                return CalendarSelectBaseBinding.inflate(inflater);
            // An unlisted kind such as 4 throws IllegalArgumentException, so a new screen needs
            // its own case here before it can be used.
            default:
                throw new IllegalArgumentException("no binding for kind " + this.kind);
        }
    }
}
