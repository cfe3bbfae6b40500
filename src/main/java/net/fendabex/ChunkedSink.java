/*
 * Writes a request body in HTTP chunked transfer coding onto the exchange's shared sink. Each
 * write becomes one chunk, and close writes the terminating zero-length chunk, detaches its
 * timeout and sets the exchange state to 3. After close, write throws while flush and close do
 * nothing.
 */
package net.fendabex;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class ChunkedSink implements Sink {
    public final ForwardingTimeout timeout;
    public final Exchange exchange;
    public boolean closed;

    public ChunkedSink(Exchange exchange) {
        this.exchange = exchange;
        this.timeout = new ForwardingTimeout(exchange.sink.timeout());
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    /**
     * Writes {@code byteCount} bytes from {@code source} as a single chunk: the length, a line
     * break, the data and another line break.
     */
    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }

        // Zero bytes are skipped because a zero-length chunk would mark the end of the body.
        if (byteCount == 0L) {
            return;
        }

        Exchange access = exchange;
        // The length is written in hexadecimal: 26 bytes become 1a, giving 1a CRLF, the 26 bytes,
        // then CRLF.
        access.sink.writeHexadecimalUnsignedLong(byteCount);
        access.sink.writeUtf8("\r\n");
        access.sink.write(source, byteCount);
        access.sink.writeUtf8("\r\n");
    }

    @Override
    public synchronized void flush() throws IOException {
        if (closed) {
            return;
        }

        exchange.sink.flush();
    }

    @Override
    public synchronized void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        // The terminator is written but not flushed here.
        exchange.sink.writeUtf8("0\r\n\r\n");
        // Detaching first keeps later timeout calls through this sink from reaching the shared
        // timeout.
        Timeout delegate = timeout.delegate();
        timeout.setDelegate(Timeout.NONE);
        delegate.clearDeadline();
        delegate.clearTimeout();
        exchange.state = 3;
    }
}
