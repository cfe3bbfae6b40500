package runtime;

import transport.EventTransport;

/** Stand-in for datatransport's TransportImpl: its context. */
public class TransportHandle implements EventTransport {
    public SendContext context = new SendContext();
}
