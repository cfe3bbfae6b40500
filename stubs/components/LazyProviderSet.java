package components;

import inject.ValueProvider;

import java.util.Set;

/** Stand-in for Firebase components' LazySet: providers kept until the values are first read. */
public class LazyProviderSet {
    public final Set<ValueProvider> providers = new java.util.HashSet<>();
    public Set<Object> values;
}
