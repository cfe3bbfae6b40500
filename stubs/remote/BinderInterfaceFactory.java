package remote;

/** Stand-in for GMA's binder-to-interface factory (RemoteCreator's getRemoteCreator). */
public interface BinderInterfaceFactory {
    Object wrapBinder(Object binder);
}
