/* Stand-in for Firebase datatransport's DefaultScheduler and the runtime types its schedule step names (the library
 * is not served), for kind 0 of the R8-merged Runnable app/ui/editor/ActivityTaskRunnable, which no app file starts:
 * no backend is registered, so every event is reported to its callback as not schedulable; nothing is stored or sent. */
package transport;

import java.util.logging.Logger;

public class DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime.DefaultScheduler");

    /** TransportContext: the backend an event is for. */
    public interface TransportContext {
        String getBackendName();
    }

    /** EventInternal: an event waiting for upload. */
    public interface EventInternal {
    }

    /** TransportBackend: the backend's decoration of an event before it is stored. */
    public interface TransportBackend {
        EventInternal decorate(EventInternal event);
    }

    /** BackendRegistry: the backends by name. */
    public interface BackendRegistry {
        TransportBackend get(String backendName);
    }

    /** TransportScheduleCallback: told of the outcome, null when the event was scheduled. */
    public interface TransportScheduleCallback {
        void onSchedule(Exception error);
    }

    /** SynchronizationGuard: runs a section under the store's lock. */
    public interface SynchronizationGuard {
        interface CriticalSection<T> {
            T execute();
        }

        <T> T runCriticalSection(CriticalSection<T> section);
    }

    /** The section the schedule step runs: store the event and schedule its upload (a no-op here). */
    public static final class PersistSection implements SynchronizationGuard.CriticalSection<Object> {
        public final DefaultScheduler scheduler;
        public final TransportContext context;
        public final EventInternal event;

        public PersistSection(DefaultScheduler scheduler, TransportContext context, EventInternal event) {
            this.scheduler = scheduler;
            this.context = context;
            this.event = event;
        }

        @Override
        public Object execute() {
            return null;
        }
    }

    public final BackendRegistry backendRegistry = name -> null;
    public final SynchronizationGuard guard = new SynchronizationGuard() {
        // Runs the section directly with no lock, unlike datatransport's event store, which runs
        // it inside a database transaction.
        @Override
        public <T> T runCriticalSection(CriticalSection<T> section) {
            return section.execute();
        }
    };
}
