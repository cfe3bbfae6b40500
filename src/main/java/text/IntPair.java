package text;

/**
 * Two mutable ints; either one can be reassigned after construction.
 */
public final class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
