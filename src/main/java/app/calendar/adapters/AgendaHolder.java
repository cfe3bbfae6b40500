/*
 * Manages row selection for its subclasses. The first selected row starts an action mode, the keys
 * of selected rows live in selectedKeys, and ending the mode unselects and redraws every row.
 * Subclasses supply which positions hold events, their keys and the reverse lookup, and they fill
 * the action menu, while Selection.active and root record whether the mode is open.
 */
package app.calendar.adapters;

import android.content.res.Resources;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.simplemobiletools.commons.views.MyRecyclerView;

import java.util.LinkedHashSet;

import app.calendar.handlers.BaseThemedActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the agenda lists: a click opens the row's item, a long click starts selecting rows,
 * each selectable row keyed by getItemKey.
 */
public abstract class AgendaHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BaseThemedActivity activity;
    public final Resources resources;
    public final MyRecyclerView recyclerView;
    public final Function1<Object, Unit> itemClickListener;
    /**
     * Keeps insertion order and holds no duplicates; its size gives the count shown in the mode
     * title.
     */
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();
    /**
     * A mutable holder, so code given this object sees the flag change as the mode opens and
     * closes.
     */
    public final Selection selection = new Selection();
    /** The window while selecting, where the action mode bar lives. */
    public View root;
    public ActionMode actionMode;

    public static final class Selection {
        public boolean active;
    }

    public AgendaHolder(BaseThemedActivity activity, MyRecyclerView recyclerView, Function1<Object, Unit> itemClickListener) {
        this.activity = activity;
        this.resources = activity.getResources();
        this.recyclerView = recyclerView;
        this.itemClickListener = itemClickListener;
    }

    /** How many rows can be selected. */
    public abstract int getEventCount();

    /** The selection key of the row, null when the row cannot be selected. */
    public abstract Integer getItemKey(int position);

    /** The row holding the key, -1 when none does. */
    public abstract int findEventPosition(int key);

    public abstract boolean isEventAt(int position);

    public abstract void prepareMenu(Menu menu);

    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            selection.active = true;
            root = activity.getWindow().getDecorView();
            prepareMenu(menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            selection.active = false;
            actionMode = null;
            // Iterates a copy because keys are removed from the set inside the loop, which would
            // break iteration over the set itself.
            for (Integer key : selectedKeys.toArray(new Integer[0])) {
                // The position is looked up before removal; a key whose row is gone (-1) is simply
                // dropped without a redraw.
                int position = findEventPosition(key);
                selectedKeys.remove(key);
                if (position != -1) {
                    notifyItemChanged(position);
                }
            }
        }
    };

    /** Selects or unselects the row; the last unselected row ends selecting. */
    public final void updateSelection(int position, boolean select, boolean updateTitle) {
        // Header rows and the NO_POSITION of a detached view are never selectable.
        if (position == RecyclerView.NO_POSITION || !isEventAt(position)) {
            return;
        }
        Integer key = getItemKey(position);
        // Asking for the state the row already has changes nothing, so a repeated long click has
        // no effect.
        if (key == null || select == selectedKeys.contains(key)) {
            return;
        }
        if (select) {
            selectedKeys.add(key);
            // The action mode starts only with the first selected row; later selections reuse it.
            if (actionMode == null) {
                actionMode = activity.startSupportActionMode(actionModeCallback);
            }
        } else {
            selectedKeys.remove(key);
        }
        notifyItemChanged(position);
        if (actionMode != null) {
            if (selectedKeys.isEmpty()) {
                // Finishing runs onDestroyActionMode, which clears the mode and the remaining
                // keys.
                actionMode.finish();
            } else if (updateTitle) {
                // For example, 3 selected out of 10 events shows "3 / 10"; header rows are not
                // counted.
                actionMode.setTitle(selectedKeys.size() + " / " + getEventCount());
            }
        }
    }
}
