/*
 * Completes the CompletableFuture through set and setException.
 */
package concurrent;

import java.util.concurrent.CompletableFuture;

/** Stand-in for a library settable future. */
public class DelegatingFuture extends CompletableFuture<Object> {
    public static int defaultState;

    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable failure) {
        return completeExceptionally(failure);
    }
}
