package app.calendar.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.simplemobiletools.commons.views.MyRecyclerView;

import runtime.Checks;

/**
 * Every mode runs the same call on the stored position, so the mode changes nothing about the
 * result. AgendaAdapter posts this with runOnUiThread so the call runs on the UI thread.
 */
public final class ScrollToPositionRunnable implements Runnable {
    public final int mode;
    public final int position;
    public final MyRecyclerView recyclerView;

    /**
     * Arguments come as view, position, mode, which is not the order the fields are declared in.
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
                Checks.checkNotNullParameter($recyclerView, "$recyclerView");
                $recyclerView.b0(position);
                return;
            case 1:
                Checks.checkNotNullParameter($recyclerView, "$recyclerView");
                $recyclerView.b0(position);
                return;
            default:
                Checks.checkNotNullParameter($recyclerView, "$recyclerView");
                $recyclerView.b0(position);
                return;
        }
    }
}
