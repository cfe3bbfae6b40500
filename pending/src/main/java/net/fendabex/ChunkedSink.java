package net.fendabex;

import qe.f_2;
import qe.l_2;
import qe.w_2;
import qe.z_2;

/**
 * Body sink using chunked transfer encoding. Closing writes the terminating zero-size chunk and
 * sets exchange state 3.
 */
public final class ChunkedSink implements w_2 {
    public final l_2 timeout;
    public final Exchange exchange;
    public boolean closed;

    public ChunkedSink(Exchange exchange) {
        this.exchange = exchange;
        this.timeout = new l_2(exchange.sink.timeout());
    }

    @Override
    public z_2 timeout() {
        return timeout;
    }

    /**
     * Writes {@code byteCount} bytes from {@code source} as a single chunk: the length, a line
     * break, the data and another line break.
     */
    @Override
    public void write(f_2 source, long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }

        // Writing nothing here is required because an empty chunk would read as the end of the
        // body.
        if (byteCount == 0L) {
            return;
        }

        Exchange access = exchange;
        // Per HTTP/1.1, the chunk-size line must be hexadecimal.
        access.sink.i(byteCount);
        access.sink.X("\r\n");
        access.sink.write(source, byteCount);
        access.sink.X("\r\n");
    }

    @Override
    public synchronized void flush() {
        if (closed) {
            return;
        }

        exchange.sink.flush();
    }

    @Override
    public synchronized void close() {
        // A second close must not write the terminating chunk again.
        if (closed) {
            return;
        }
        closed = true;
        // This is the last chunk, of size zero, followed by an empty trailer section.
        exchange.sink.X("0\r\n\r\n");
        z_2 delegate = timeout.e;
        timeout.e = z_2.d;
        delegate.a();
        delegate.b();
        exchange.state = 3;
    }
}
