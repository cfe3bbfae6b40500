package engine;

import com.google.android.gms.internal.measurement.n_2;

import runtime.AppDatabase;

/** Stand-in for the measurement script evaluator. */
public class EvaluationEngine {
    public final int kind;
    public final int flags;

    public EvaluationEngine(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * Returns value as given, ignoring scope.
     */
    public n_2 evaluate(AppDatabase scope, n_2 value) {
        return value;
    }
}
