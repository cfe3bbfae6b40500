/*
 * Writes a request body of known length straight through to the exchange's shared sink. Each write
 * checks that byteCount fits within the source buffer, then copies it unchanged. close only
 * detaches the timeout and sets the exchange state to 3, writing nothing; after close, write
 * throws and flush does nothing.
 */
package net.fendabex;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class FixedLengthSink implements Sink {
    public final ForwardingTimeout timeout;
    public final Exchange exchange;
    public boolean closed;

    public FixedLengthSink(Exchange exchange) {
        this.exchange = exchange;
        this.timeout = new ForwardingTimeout(exchange.sink.timeout());
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        long size = source.size();
        byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        // Fails when byteCount is negative or larger than the buffer: size 10 with byteCount 12
        // gives 10 - 0 < 12 and throws, while byteCount 10 passes.
        if ((0L | byteCount) < 0L || 0L > size || size - 0L < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }

        exchange.sink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        if (closed) return;

        exchange.sink.flush();
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        Exchange access = exchange;
        // Swapping in Timeout.NONE first means later timeout calls through this sink no longer
        // reach the shared timeout.
        Timeout delegate = timeout.delegate();
        timeout.setDelegate(Timeout.NONE);
        delegate.clearDeadline();
        delegate.clearTimeout();
        access.state = 3;
    }
}
