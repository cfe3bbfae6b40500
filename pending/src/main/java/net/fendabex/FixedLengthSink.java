package net.fendabex;

import qe.f_2;
import qe.l_2;
import qe.w_2;
import qe.z_2;

/**
 * Sink for a body whose length is declared in advance. Writes pass straight through, and close
 * sets state 3 without writing any terminator.
 */
public final class FixedLengthSink implements w_2 {
    public final l_2 timeout;
    public final Exchange exchange;
    public boolean closed;

    public FixedLengthSink(Exchange exchange) {
        this.exchange = exchange;
        this.timeout = new l_2(exchange.sink.timeout());
    }

    @Override
    public z_2 timeout() {
        return timeout;
    }

    @Override
    public void write(f_2 source, long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        long size = source.A;
        byte[] emptyBytes = okhttp3.internal.d_2.a;
        // byteCount must be non-negative and at most the source's size. For example, size 5 with
        // byteCount 6 throws.
        if ((0L | byteCount) < 0L || 0L > size || size - 0L < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }

        exchange.sink.write(source, byteCount);
    }

    @Override
    public void flush() {
        if (closed) return;

        exchange.sink.flush();
    }

    @Override
    public void close() {
        // close is idempotent, and state 3 is set only on the first call.
        if (closed) return;
        closed = true;
        Exchange access = exchange;
        z_2 delegate = timeout.e;
        timeout.e = z_2.d;
        delegate.a();
        delegate.b();
        access.state = 3;
    }
}
