/*
 * Zero-argument callback for MapActivity that, depending on kind, either does nothing or calls
 * dc1.n on the activity. Kind 0 is the no-op and every other value makes the call; invoke returns
 * Unit in both cases.
 */
package app.calendar.handlers;

import com.gardatix.calendar.views.activities.MapActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapActivityLambda extends Lambda implements Function0 {
    public final int kind;
    public final MapActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MapActivity localActivity = this.activity;
        switch(this.kind) {
            case 0:
                    // kind is 0 in this outer case, so the inner switch takes its break and
                    // nothing is called.
                    switch (kind) {
                        case 0:
                            break;
                        default:
                            com.google.android.gms.internal.ads.dc1.n(localActivity);
                            break;
                    }
                return unit;
            default:
                // kind is non-zero here, so the inner default runs.
                switch (kind) {
                    case 0:
                        break;
                    default:
                        com.google.android.gms.internal.ads.dc1.n(localActivity);
                        break;
                }
                return unit;
        }
    }

    public MapActivityLambda(MapActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
}
