package script;

import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.n_2;

import runtime.AppDatabase;

/** Stand-in for the measurement script helpers. */
public final class ScriptHelper {
    public static n_2 toValue(d4_2 statement) {
        return statement.value;
    }

    public static void enterScope(AppDatabase scope) {
    }
}
