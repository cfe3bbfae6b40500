package androidx.lifecycle;

/** Stand-in for ProcessLifecycleOwner's internal counters: resumed (A) and started (z) activities, pause/stop sent flags, its registry. */
public class l0_2 {
    public int A;
    public int z;
    public boolean B = true;
    public boolean C = true;
    public LifecycleRegistry E;
}
