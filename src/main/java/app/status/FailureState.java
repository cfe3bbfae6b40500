/*
 * Marks an operation as failed and keeps the Throwable that caused it; toString shows that
 * throwable's message.
 */
package app.status;

import operation.OperationState;

public final class FailureState
        extends OperationState {

    public final Throwable cause;

    public FailureState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return String.format("FAILURE (%s)", cause.getMessage());
    }
}
