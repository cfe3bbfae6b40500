package defaults;

/** Stand-in for a library's shared default instance. */
public class DefaultInstance {
    public static DefaultInstance current = new DefaultInstance();
}
