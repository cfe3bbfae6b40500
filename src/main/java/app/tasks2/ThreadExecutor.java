/*
 * Executor whose mode picks where a command runs. Mode 0 starts a new thread per command. Mode 1
 * posts the command to the main looper. Every other mode runs it synchronously on the caller's
 * thread.
 */
package app.tasks2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public final int mode;

    public ThreadExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                new Thread(command).start();
                return;
            case 1:
                new Handler(Looper.getMainLooper()).post(command);
                return;
            case 2:
                command.run();
                return;
            default:
                command.run();
                return;
        }
    }
}
