package transport;

/** Stand-in for datatransport's Transport. */
public interface EventTransport {
}
