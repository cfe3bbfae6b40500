package containers;

/** Stand-in for a library factory of empty containers. */
public interface ContainerFactory {
    Object create();
}
