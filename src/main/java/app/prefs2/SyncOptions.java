/*
 * Supplies one shared callback that takes no argument, does nothing and returns Unit, under
 * several names so each caller can use the one that matches its role. Every constant is the same
 * NONE object, so comparing them by reference cannot tell the roles apart.
 */
package app.prefs2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's capture-free callbacks, each a {@code {}}: a dialog button or cancel that only closes the dialog
 * (NONE, ON_NEGATIVE, ON_DISMISS), the follow-up of a sync that needs none (DEFAULT), the step two seconds after
 * a list jumped to its item (ALL_TASKS_SYNC, BIRTHDAY_SYNC, SEARCH_SYNC: the jump's state is on the activity and
 * the list, which a capture-free lambda cannot reach, and the "clicked" tag is read nowhere), and the background
 * step of MultiFunction's view setup (BACKGROUND_TASK).
 */
public final class SyncOptions extends Lambda<Unit> implements Function0<Unit> {
    public static final SyncOptions NONE = new SyncOptions();
    public static final SyncOptions DEFAULT = NONE;
    public static final SyncOptions ON_NEGATIVE = NONE;
    public static final SyncOptions ON_DISMISS = NONE;
    public static final SyncOptions ALL_TASKS_SYNC = NONE;
    public static final SyncOptions BIRTHDAY_SYNC = NONE;
    public static final SyncOptions SEARCH_SYNC = NONE;
    public static final SyncOptions BACKGROUND_TASK = NONE;

    /**
     * Private, so NONE is the only instance; super(0) gives the Lambda an arity of zero, matching
     * Function0.
     */
    private SyncOptions() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
