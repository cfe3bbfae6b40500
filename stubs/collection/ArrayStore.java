package collection;

/** Stand-in for a library array-backed store. */
public class ArrayStore extends java.util.ArrayList<Object> {
}
