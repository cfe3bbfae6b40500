package app.prefs2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's empty callbacks: each constant is a `{}` handed where a callback is required (a dialog
 * button that only closes, a sync without a follow-up, a delayed no-op).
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

    private SyncOptions() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
