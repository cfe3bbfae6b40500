/*
 * Reads a response body of known byte count and finishes the exchange when the last byte arrives.
 * bytesRemaining counts down with each read; reaching zero, whether at construction or after a
 * read, calls finishSource. If the stream ends early, the connection takes no new exchanges and a
 * ProtocolException is thrown. Closing with bytes left first tries to drain them.
 */
package net.fendabex;


import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;

/**
 * An HTTP body with a fixed length specified in advance.
 */
public final class FixedLengthSource extends AbstractSource {
    /**
     * Holds the same exchange that is passed to the superclass.
     */
    public final Exchange exchange2;
    public long bytesRemaining;

    public FixedLengthSource(Exchange exchange, long length) {
        super(exchange);
        exchange2 = exchange;
        bytesRemaining = length;

        if (bytesRemaining == 0) {
            finishSource();
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // Once the count reaches zero, reads return -1 without touching the stream.
        if (bytesRemaining == 0) return -1;

        // The request is capped to what is left: with 5 bytes remaining and a request of 8192, at
        // most 5 bytes are read.
        long read = super.read(sink, Math.min(bytesRemaining, byteCount));

        if (read == -1L) {
            exchange2.connection.noNewExchanges();
            ProtocolException e = new ProtocolException("unexpected end of stream");
            finishSource();
            // rethrow lets the checked ProtocolException escape, and the throw statement tells the
            // compiler that this path ends here.
            throw rethrow(e);
        }
        bytesRemaining -= read;
        if (bytesRemaining == 0) {
            finishSource();
        }
        return read;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (bytesRemaining != 0) {
            boolean discarded = false;
            try {
                // Up to 100 ms is spent reading and dropping the rest of the body; an IOException
                // here is swallowed and counts as not discarded.
                discarded = okhttp3.internal.Util.discard(this, 100, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            // If the rest could not be drained, the connection is barred from new exchanges and
            // the exchange is finished anyway.
            if (!discarded) {
                exchange2.connection.noNewExchanges();
                finishSource();
            }
        }
        closed = true;
    }

    /** Throws a checked exception from a method that does not declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
