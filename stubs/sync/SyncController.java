package sync;

/** Stand-in for a library sync controller (Firebase Messaging's topic sync) run by androidx.activity.d_2 kind 12. */
public class SyncController {
    public int syncCount;

    public synchronized void sync(boolean force) {
        syncCount++;
    }
}
