package holder;

/** Stand-in (Firebase Remote Config internals, not served): the two values of emojicompat/ActionRunnable kind 8's personalization state. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
