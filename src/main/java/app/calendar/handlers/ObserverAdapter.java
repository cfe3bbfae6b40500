/*
 * Adapts a Kotlin Function1 to the androidx Observer interface: onChanged hands each new value to
 * the stored listener. Through FunctionAdapter, equals and hashCode are defined by that listener
 * alone, so adapters wrapping the same function compare equal and hash alike. Every method
 * switches on kind, but each case does the same thing, so kind does not change behaviour.
 */
package app.calendar.handlers;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    /**
     * Any int gives the same result in every method, since all cases match.
     */
    public final int kind;
    /**
     * The wrapped callback, and the only value equals and hashCode look at.
     */
    public final Function1 listener;

    public ObserverAdapter(int kind, Function1 listener) {
        super();
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.listener;
    }

    @Override
    public final void onChanged(Object object) {
        Function1 listener = this.listener;
        switch (this.kind) {
            case 0:
                listener.invoke(object);
                break;
            case 1:
                listener.invoke(object);
                break;
            case 2:
                listener.invoke(object);
                break;
            case 3:
                listener.invoke(object);
                break;
            case 4:
                listener.invoke(object);
                break;
            case 5:
                listener.invoke(object);
                break;
            case 6:
                listener.invoke(object);
                break;
            case 7:
                listener.invoke(object);
                break;
            case 8:
                listener.invoke(object);
                break;
            case 9:
                listener.invoke(object);
                break;
            case 10:
                listener.invoke(object);
                break;
            default:
                listener.invoke(object);
                break;

        }
    }

    @Override
    public final boolean equals(Object object) {
        Object other = this.listener;


        switch (this.kind) {
            case 0:
                return object instanceof Observer && object instanceof FunctionAdapter && Intrinsics.areEqual(other, ((ObserverAdapter) object).listener);
            case 1:
                return object instanceof Observer && object instanceof FunctionAdapter && Intrinsics.areEqual(other, ((ObserverAdapter) object).listener);
            case 2:
                return object instanceof Observer && object instanceof FunctionAdapter && Intrinsics.areEqual(other, ((ObserverAdapter) object).listener);
            case 3:
                return object instanceof Observer && object instanceof FunctionAdapter && Intrinsics.areEqual(other, ((ObserverAdapter) object).listener);
            case 4:
                return object instanceof Observer && object instanceof FunctionAdapter && Intrinsics.areEqual(other, ((ObserverAdapter) object).listener);
            case 5:
                return object instanceof Observer && object instanceof FunctionAdapter && Intrinsics.areEqual(other, ((ObserverAdapter) object).listener);
            case 6:
                return object instanceof Observer && object instanceof FunctionAdapter && Intrinsics.areEqual(other, ((ObserverAdapter) object).listener);
            case 7:
                return object instanceof Observer && object instanceof FunctionAdapter && Intrinsics.areEqual(other, ((ObserverAdapter) object).listener);
            case 8:
                return object instanceof Observer && object instanceof FunctionAdapter && Intrinsics.areEqual(other, ((ObserverAdapter) object).listener);
            case 9:
                return object instanceof Observer && object instanceof FunctionAdapter && Intrinsics.areEqual(other, ((ObserverAdapter) object).listener);
            case 10:
                return object instanceof Observer && object instanceof FunctionAdapter && Intrinsics.areEqual(other, ((ObserverAdapter) object).listener);

            default:
                return object instanceof Observer && object instanceof FunctionAdapter && Intrinsics.areEqual(other, ((ObserverAdapter) object).listener);


        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.listener.hashCode();
            case 1:
                return this.listener.hashCode();
            case 2:
                return this.listener.hashCode();
            case 3:
                return this.listener.hashCode();
            case 4:
                return this.listener.hashCode();
            case 5:
                return this.listener.hashCode();
            case 6:
                return this.listener.hashCode();
            case 7:
                return this.listener.hashCode();
            case 8:
                return this.listener.hashCode();
            case 9:
                return this.listener.hashCode();
            case 10:
                return this.listener.hashCode();
            default:
                return this.listener.hashCode();


        }
    }
}
