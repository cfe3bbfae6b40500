package actionmode;

/** Stand-in for the support ActionMode the wrapper is keyed by. */
public abstract class ActionModeHandle extends androidx.appcompat.view.ActionMode {
}
