package common;

import java.io.Closeable;

/** Stand-in for a library connection holder closed under its lock (merged into androidx.activity.d_2). */
public class ManagedConnection {
    public final Object lock = new Object();
    public boolean active;
    public Observer observer;
    public Closeable closeable;

    public interface Observer {
        void reset();
    }
}
