/*
 * Reads a response body that ends when the exchange's shared stream ends. The first -1 from the
 * stream sets inputExhausted and finishes the exchange, and later reads return -1 at once. Closing
 * before that point finishes the exchange without reading further.
 */
package net.fendabex;


import java.io.IOException;

import okio.Buffer;

/**
 * An HTTP message body terminated by the end of the underlying stream.
 */
public final class UnknownLengthSource extends AbstractSource {
    public boolean inputExhausted;

    public UnknownLengthSource(Exchange exchange) {
        super(exchange);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (inputExhausted) return -1;

        long read = super.read(sink, byteCount);

        if (read == -1) {
            inputExhausted = true;
            finishSource();
            return -1;
        }

        return read;
    }

    @Override
    public void close() {
        if (closed) return;

        // An exhausted source has already called finishSource, so close skips it.
        if (!inputExhausted) {
            finishSource();
        }

        closed = true;
    }
}
