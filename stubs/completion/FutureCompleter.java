package completion;

/** Stand-in for a library future completer: the future it completes. */
public class FutureCompleter {
    public Object future;
}
