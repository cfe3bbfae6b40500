/*
 * A single, stateless, no-argument Kotlin function that returns Unit, shared through DEFAULT; the
 * private constructor keeps it the only instance.
 */
package app.prefs2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The callback of a sync after which nothing more is done. */
public final class RefreshCallback extends Lambda implements Function0 {
    public static final RefreshCallback DEFAULT = new RefreshCallback();

    private RefreshCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
