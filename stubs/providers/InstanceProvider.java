package providers;

/** Stand-in for a GMA/Dagger-style provider interface that AppUtils implements (provide()). */
public interface InstanceProvider {
    Object provide();
}
