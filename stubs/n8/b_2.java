package n8;

/** Stand-in for a library precondition helper: y(x) requires x to be set. */
public final class b_2 {
    public static Object y(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
