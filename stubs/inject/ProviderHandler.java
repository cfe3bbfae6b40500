package inject;

/** Stand-in for Firebase's Deferred.DeferredHandler. */
public interface ProviderHandler {
    void handle(ValueProvider provider);
}
