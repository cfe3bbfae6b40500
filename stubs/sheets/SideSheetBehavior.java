package sheets;

import drag.DragHelper;

/** Stand-in for Material SideSheetBehavior's private state: its drag helper (i), state (h) and setStateInternal (r). */
public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    /**
     * Only stores the state, unlike Material's setStateInternal, which also notifies the sheet
     * callbacks.
     */
    public void r(int state) {
        h = state;
    }
}
