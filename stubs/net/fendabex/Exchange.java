package net.fendabex;

import okhttp3.internal.connection.RealConnection;
import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Stand-in for the state of OkHttp's Http1ExchangeCodec (its fields are private), read by the
 * codec's body sources and sinks copied in net/fendabex. state counts as in the codec: 3 = request
 * body written, 5 = reading the response body, 6 = closed.
 */
public final class Exchange {
    public final RealConnection connection;
    public final BufferedSource source;
    public final BufferedSink sink;
    public int state;

    public Exchange(RealConnection connection, BufferedSource source, BufferedSink sink) {
        this.connection = connection;
        this.source = source;
        this.sink = sink;
    }
}
