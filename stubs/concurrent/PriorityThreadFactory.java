package concurrent;

import android.os.StrictMode;

/** Stand-in for Firebase's CustomThreadFactory settings: the thread priority and StrictMode policy. */
public class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
