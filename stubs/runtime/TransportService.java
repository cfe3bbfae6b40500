package runtime;

/** Stand-in for datatransport's TransportRuntime: the uploader (nothing is sent from here). */
public class TransportService {
    private static final TransportService INSTANCE = new TransportService();
    public final Uploader uploader = new Uploader();

    /**
     * Never throws here, unlike datatransport's, which throws IllegalStateException until the
     * runtime is initialized.
     */
    public static TransportService getInstance() {
        return INSTANCE;
    }

    public static class Uploader {
        public int uploads;

        public void upload(SendContext context, int attempt) {
            uploads++;
        }
    }
}
