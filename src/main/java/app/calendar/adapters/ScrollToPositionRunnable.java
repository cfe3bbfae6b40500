/*
 * Scrolls a MyRecyclerView to a stored position when run, so the scroll can be queued with
 * runOnUiThread, as AgendaAdapter's constructor does. Every mode value, whether 0, 1 or any other,
 * takes the same path: a null check on the view, then scrollToPosition.
 */
package app.calendar.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.simplemobiletools.commons.views.MyRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionRunnable implements Runnable {
    public final int mode;
    public final int position;
    public final MyRecyclerView recyclerView;

    /**
     * Arguments come in the order view, position, mode; the mode is stored but does not change the
     * result of run.
     */
    public ScrollToPositionRunnable(MyRecyclerView myRecyclerView, int i, int i2) {
        this.mode = i2;
        this.recyclerView = myRecyclerView;
        this.position = i;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int position = this.position;
        RecyclerView $recyclerView = this.recyclerView;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter($recyclerView, "$recyclerView");
                $recyclerView.scrollToPosition(position);
                return;
            case 1:
                Intrinsics.checkNotNullParameter($recyclerView, "$recyclerView");
                $recyclerView.scrollToPosition(position);
                return;
            default:
                Intrinsics.checkNotNullParameter($recyclerView, "$recyclerView");
                $recyclerView.scrollToPosition(position);
                return;
        }
    }
}
