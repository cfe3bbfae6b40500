/* Stand-in for a measurement SDK internal that app/calendar/util/AppHelper.kt (an R8-merged class) names: the registry of phenotype flags; the app never runs it. */
package measurement;

import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List<Object> ALL_FLAGS = Collections.emptyList();
}
