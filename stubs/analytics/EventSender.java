package analytics;

import transport.EventTransport;

/** Stand-in for the datatransport ForcedSender: the transport it pushes. */
public class EventSender {
    public EventTransport transport;
}
