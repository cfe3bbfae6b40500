package state;

/** The "no parent state" value of the AbsSavedState copy in state/SavedState (the library's anonymous EMPTY_STATE). */
public final class EmptyState extends SavedState {
}
