/*
 * Operation state for work that finished without error, printed as SUCCESS.
 */
package app.status;

import operation.OperationState;

public final class SuccessState
        extends OperationState {

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
