package collection;

/** Stand-in for a library state store. */
public class StateStore extends java.util.HashMap<Object, Object> {
}
