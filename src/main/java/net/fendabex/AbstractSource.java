/*
 * Base for response body sources that read from the exchange's shared source and track the
 * exchange's state. Each instance wraps the shared source's timeout in its own ForwardingTimeout
 * so it can be detached when the body ends. Subclasses call finishSource at the end of the body.
 * read passes straight through to the shared source.
 */
package net.fendabex;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

public abstract class AbstractSource implements Source {
    public final ForwardingTimeout timeout;
    public boolean closed;
    public final Exchange exchange;

    public AbstractSource(Exchange exchange) {
        this.exchange = exchange;
        timeout = new ForwardingTimeout(exchange.source.timeout());
    }

    /**
     * Detaches the timeout and moves the exchange from state 5 to state 6; does nothing when it
     * is already in state 6 and fails in any other state.
     */
    public final void finishSource() {
        if (exchange.state == 6) return;
        if (exchange.state != 5) {
            throw new IllegalStateException("state: " + exchange.state);
        }
        ForwardingTimeout forwarding = timeout;
        Timeout delegate = forwarding.delegate();
        // The delegate is swapped to Timeout.NONE before its deadline and timeout are cleared, so
        // later timeout calls through this source no longer reach the shared one.
        forwarding.setDelegate(Timeout.NONE);
        delegate.clearDeadline();
        delegate.clearTimeout();
        exchange.state = 6;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return exchange.source.read(sink, byteCount);
        } catch (Exception e) {
            // Only IOExceptions bar the connection from new exchanges and finish the source; other
            // exceptions pass through with the state unchanged.
            if (e instanceof IOException) {
                exchange.connection.noNewExchanges();
                finishSource();
            }
            throw e;
        }
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }
}
