package metrics;

/** Stand-in for Firebase Performance's TraceMetric builder. */
public class TraceBuilder extends com.google.protobuf.r_2 {
    public String name = "";

    @Override
    public Object h() {
        TraceMessage message = new TraceMessage();
        message.name = name;
        return message;
    }
}
