/*
 * Holds one MyRecyclerView so GestureScaleListener can read and update its fields.
 */
package gesture;

import com.simplemobiletools.commons.views.MyRecyclerView;

public final class RecyclerViewHolder {
    public final MyRecyclerView recyclerView;

    public RecyclerViewHolder(MyRecyclerView myRecyclerView) {
        this.recyclerView = myRecyclerView;
    }
}
