package androidx.activity;

/** Stand-in for ComponentActivity's private ReportFullyDrawnExecutor: the runnable it still has to run. */
public class o_2 {
    public Runnable A;
}
