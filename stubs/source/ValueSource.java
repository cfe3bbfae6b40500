package source;

/** Stand-in for a library value source read by ProviderLambda's other kinds. */
public interface ValueSource {
    Object get();
}
