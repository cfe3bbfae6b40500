package executors;

import java.util.concurrent.Executor;

/** Stand-in for a library executor wrapper (an executor and its kind). */
public class ExecutorHolder implements Executor {
    public final Executor executor;
    public final int kind;

    public ExecutorHolder(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
