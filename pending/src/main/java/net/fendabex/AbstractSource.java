package net.fendabex;

import java.io.IOException;

import qe.f_2;
import qe.l_2;
import qe.x;
import qe.z_2;

/**
 * Base for response body sources. Reads go to the exchange's source through a forwarding timeout
 * that is detached when the body ends.
 */
public abstract class AbstractSource implements x {
    public final l_2 timeout;
    public boolean closed;
    public final Exchange exchange;

    public AbstractSource(Exchange exchange) {
        this.exchange = exchange;
        timeout = new l_2(exchange.source.timeout());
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
        // The delegate is swapped first, so later calls on this source's timeout no longer reach
        // the exchange's timeout.
        l_2 forwarding = timeout;
        z_2 delegate = forwarding.e;
        forwarding.e = z_2.d;
        delegate.a();
        delegate.b();
        exchange.state = 6;
    }

    @Override
    public long read(f_2 sink, long byteCount) {
        try {
            return exchange.source.read(sink, byteCount);
        } catch (Exception e) {
            // Only an IOException marks the connection broken and ends the body. Other exceptions
            // propagate and leave the state as it was.
            if (e instanceof IOException) {
                exchange.connection.markBroken();
                finishSource();
            }
            throw e;
        }
    }

    @Override
    public final z_2 timeout() {
        return timeout;
    }
}
