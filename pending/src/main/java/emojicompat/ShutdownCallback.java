package emojicompat;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards load results to the delegate, then shuts the loading executor down.
public final class ShutdownCallback extends pc.i_2 {
    public final pc.i_2 delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownCallback(pc.i_2 delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void A(core.AppDatabase p) {
        ThreadPoolExecutor executorService = executor;
        try {
            delegate.A(p);
        } finally {
            executorService.shutdown();
        }
    }
    @Override
    public final void y(Throwable p) {
        ThreadPoolExecutor executorService = executor;
        try {
            delegate.y(p);
        } finally {
            executorService.shutdown();
        }
    }
}
