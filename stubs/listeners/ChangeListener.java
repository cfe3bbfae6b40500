package listeners;

/** Stand-in for a library change listener. */
public interface ChangeListener {
    void onChanged(Object value);
}
