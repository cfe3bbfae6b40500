package suppliers;

/** Stand-in for a library supplier (Dagger Provider-like). */
public interface ValueSupplier {
    Object get();
}
