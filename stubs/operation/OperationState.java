package operation;

/**
 * Stand-in for WorkManager's Operation.State, whose constructor is package-private: the base of
 * the SUCCESS / IN_PROGRESS / FAILURE copies in app/status.
 */
public abstract class OperationState {
}
