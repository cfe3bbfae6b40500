/*
 * Holds an executor, LoadCallbacks, a database name and a database file, and reports outcomes
 * through those callbacks. The constructor picks versionKey from the running API level.
 * openAssetStream opens an asset and reports a failure for compressed assets. postCallback hands a
 * result to the callbacks on the executor through ActionRunnable type 0.
 */
package startup;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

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
            Executor executor,
            LoadCallbacks callbacks,
            String databaseName,
            File databaseFile
    ) {
        this.executor = executor;
        this.callbacks = callbacks;
        this.databaseName = databaseName;
        this.databaseFile = databaseFile;

        // versionKey is the ProfileInstaller profile version for the API level (001 N, 005 O,
        // 009 O MR1, 010 P, 015 S); outside 24–33 it is null.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24 && sdkInt <= 33) {
            switch (sdkInt) {
                case 24, 25 -> {
                    versionKey = new byte[]{'0', '0', '1', 0};
                    break;
                }
                case 26 -> {
                    versionKey = new byte[]{'0', '0', '5', 0};
                    break;
                }
                case 27 -> {
                    versionKey = new byte[]{'0', '0', '9', 0};
                    break;
                }
                case 28, 29, 30 -> {
                    versionKey = new byte[]{'0', '1', '0', 0};
                    break;
                }
                case 31, 32, 33 -> {
                    versionKey = new byte[]{'0', '1', '5', 0};
                    break;
                }
                default -> versionKey = null;
            }
        } else versionKey = null;
    }

    /**
     * Opens the asset through a file descriptor, which fails with FileNotFoundException for an
     * asset stored compressed. Only that case, recognised by the exception message, calls
     * onLoadFailed. Any FileNotFoundException yields null, and other IOExceptions reach the
     * caller.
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
     * Runs callbacks.onResult(code, data) on the executor's thread rather than on the caller's
     * thread.
     */
    public void postCallback(int code, Serializable data) {
        Runnable runnable = new ActionRunnable(this, code, data, 0);
        executor.execute(runnable);
    }
}
