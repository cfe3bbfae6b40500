package app.callbacks;

/**
 * Callback with two untyped arguments and an untyped result.
 */
public interface BinaryCallback extends xc.a_2 {
    Object apply(Object a, Object b);
}
