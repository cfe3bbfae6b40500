/*
 * Declares a two-argument Kotlin function type whose apply takes and returns plain Object values.
 */
package app.callbacks;

public interface BinaryCallback extends kotlin.Function {
    Object apply(Object a, Object b);
}
