/*
 * Wraps the callback given to the emoji font load so that, whichever outcome arrives, the delegate
 * hears it first. The loading executor is shut down afterwards even if the delegate throws.
 * ActionRunnable kind 0 creates it around the caller's callback and its own executor.
 */
package emojicompat;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards load results to the delegate, then shuts the loading executor down.
public final class ShutdownCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownCallback(EmojiCompat.MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onLoaded(MetadataRepo p) {
        ThreadPoolExecutor executorService = executor;
        try {
            delegate.onLoaded(p);
        } finally {
            // shutdown lets queued tasks finish but refuses new ones.
            executorService.shutdown();
        }
    }
    @Override
    public final void onFailed(Throwable p) {
        ThreadPoolExecutor executorService = executor;
        try {
            delegate.onFailed(p);
        } finally {
            executorService.shutdown();
        }
    }
}
