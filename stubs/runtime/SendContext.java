package runtime;

import transport.SendPriority;

/** Stand-in for datatransport's TransportContext. */
public class SendContext {
    public SendPriority priority = SendPriority.DEFAULT;

    /**
     * Only the priority is carried over, unlike datatransport's withPriority, which also keeps the
     * backend name and extras.
     */
    public SendContext withPriority(SendPriority priority) {
        SendContext context = new SendContext();
        context.priority = priority;
        return context;
    }
}
