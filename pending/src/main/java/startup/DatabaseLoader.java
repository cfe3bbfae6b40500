package startup;

import android.content.res.AssetManager;
import android.os.Build;

import com.google.android.gms.internal.measurement.g4_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import executors.TaskExecutor;

public final class DatabaseLoader {

    public final Executor executor;
    public final LoadCallbacks callbacks;
    public final String databaseName;
    public final File databaseFile;

    public final byte[] versionKey;

    public Step[] pendingSteps;
    public byte[] checksum;
    public boolean loaded = false;

    public DatabaseLoader(
            AssetManager assets,
            TaskExecutor executor,
            LoadCallbacks callbacks,
            String databaseName,
            File databaseFile
    ) {
        this.executor = executor;
        this.callbacks = callbacks;
        this.databaseName = databaseName;
        this.databaseFile = databaseFile;

        // versionKey depends on the API level; outside 24–33 it is null.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24 && sdkInt <= 33) {
            switch (sdkInt) {
                case 24, 25 -> {
                    versionKey = g4_2.n;
                    break;
                }
                case 26 -> {
                    versionKey = g4_2.m;
                    break;
                }
                case 27 -> {
                    versionKey = g4_2.l;
                    break;
                }
                case 28, 29, 30 -> {
                    versionKey = g4_2.k;
                    break;
                }
                case 31, 32, 33 -> {
                    versionKey = g4_2.j;
                    break;
                }
                default -> versionKey = null;
            }
        } else versionKey = null;
    }

    /**
     * Returns null when the asset is not found. A "compressed" message also reports onLoadFailed,
     * since openFd cannot open compressed assets. Other IOExceptions propagate.
     */
    public FileInputStream openAssetStream(AssetManager assets, String assetPath) throws IOException {
        try {
            return assets.openFd(assetPath).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();

            if (message != null && message.contains("compressed")) {
                callbacks.onLoadFailed();
            }
        }
        return null;
    }

    /**
     * Runs callbacks.onResult(code, data) on the executor through ActionRunnable type 0.
     */
    public void postCallback(int code, Serializable data) {
        Runnable runnable = new ActionRunnable(this, code, data, 0);
        executor.execute(runnable);
    }
}
