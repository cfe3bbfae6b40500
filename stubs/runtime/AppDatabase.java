package runtime;

import java.util.HashMap;
import java.util.Map;

import engine.EvaluationEngine;

/** Stand-in for the measurement script scope: registered functions and a child scope. */
public class AppDatabase {
    public final AppDatabase parent;
    public final EvaluationEngine engine;
    public final Map<String, Object> functions = new HashMap<>();

    public AppDatabase(AppDatabase parent, EvaluationEngine engine) {
        this.parent = parent;
        this.engine = engine;
    }

    public AppDatabase createScope() {
        return new AppDatabase(this, engine);
    }

    public void registerFunction(String name, Object function) {
        functions.put(name, function);
    }
}
