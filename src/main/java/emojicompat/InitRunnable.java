/*
 * Starts EmojiCompat loading only when a config has already been installed, and does nothing
 * otherwise. The work runs inside a trace section that the finally block closes even if load()
 * throws.
 */
package emojicompat;

import android.os.Build;

import androidx.core.os.TraceCompat;
import androidx.emoji2.text.EmojiCompat;

public final class InitRunnable implements Runnable {
@Override
public final void run() {
        try {
        int level = Build.VERSION.SDK_INT;
        TraceCompat.beginSection("EmojiCompat.EmojiCompatInitializer.run");
        if (EmojiCompat.isConfigured()) {
        EmojiCompat.get().load();
        }
        } finally {
        int traceLevel = Build.VERSION.SDK_INT;
        TraceCompat.endSection();
        }
        }
        }
