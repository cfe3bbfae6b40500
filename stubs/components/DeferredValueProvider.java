package components;

import inject.ProviderHandler;
import inject.ValueProvider;

/** Stand-in for Firebase components' OptionalProvider: a provider that is set once. */
public class DeferredValueProvider {
    public static final ValueProvider EMPTY = () -> null;
    public ProviderHandler handler;
    public ValueProvider delegate = EMPTY;
}
