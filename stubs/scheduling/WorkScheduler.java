package scheduling;

import java.util.concurrent.Executor;

/** Stand-in for a WorkManager scheduler internal: its serial task executor. */
public class WorkScheduler {
    public Executor executor;
}
