package emojicompat;

import tracing.TraceConfig;
import tracing.Tracer;

public final class InitRunnable implements Runnable {
@Override
public final void run() {
        // endSection sits in finally so trace sections stay balanced if load throws. Loading is
        // skipped when no instance exists.
        try {
        int level = TraceConfig.level;
        Tracer.beginSection("EmojiCompat.EmojiCompatInitializer.run");
        if (EmojiManager.instance != null) {
        EmojiManager.get().load();
        }
        } finally {
        int traceLevel = TraceConfig.level;
        Tracer.endSection();
        }
        }
        }
