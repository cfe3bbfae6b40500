/*
 * Operation state for work still running, printed as IN_PROGRESS.
 */
package app.status;

import operation.OperationState;

public final class InProgressState
        extends OperationState {

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
