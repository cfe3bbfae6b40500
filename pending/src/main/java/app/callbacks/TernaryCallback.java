package app.callbacks;

import app.flow.Flow;

/**
 * Callback whose first argument is a Flow. The other two arguments and the result are untyped.
 */
public interface TernaryCallback extends xc.a_2 {
    Object apply(Flow a, Object b, Object c);
}
