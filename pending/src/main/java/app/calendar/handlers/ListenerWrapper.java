package app.calendar.handlers;

import app.callbacks.l_2;

/**
 * Holds a type and an l_2 listener and has no behaviour of its own.
 */
public final class ListenerWrapper implements com.google.android.material.datepicker.u_2 {

    public final int type;

    public final l_2 listener;

    public ListenerWrapper(int type, l_2 listener) {
        this.type = type;

        this.listener = listener;
    }

}
