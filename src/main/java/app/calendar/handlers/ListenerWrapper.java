/*
 * Adapts a Kotlin one-argument function to the Material date picker's positive-button listener, so
 * that a picker can report its selection to Kotlin code.
 */
package app.calendar.handlers;

import kotlin.jvm.functions.Function1;

public final class ListenerWrapper implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<Object> {

    public final int type;

    /**
     * Receives the raw selection object; its return value is ignored.
     */
    public final Function1 listener;

    public ListenerWrapper(int type, Function1 listener) {
        this.type = type;

        this.listener = listener;
    }

    /** Hands the picked selection to the listener. */
    @Override
    public void onPositiveButtonClick(Object selection) {
        listener.invoke(selection);
    }

}
