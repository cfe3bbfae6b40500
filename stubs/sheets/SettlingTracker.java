package sheets;

/** Stand-in for SideSheetBehavior's StateSettlingTracker: the sheet it settles and the state it heads for. */
public class SettlingTracker {
    public Object behavior;
    public boolean settlingPosted;
    public int targetState;

    /**
     * Only records the target, unlike Material's tracker, which also posts a runnable that keeps
     * settling the sheet.
     */
    public void settleToState(int state) {
        targetState = state;
    }
}
