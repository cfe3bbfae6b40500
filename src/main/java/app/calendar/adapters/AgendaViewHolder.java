/*
 * Rebinds the row through the given binder and resets both listeners on each bind, so a recycled
 * view never keeps the previous item's click target.
 */
package app.calendar.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row of an agenda list: binding hands the row view and its position to the binder, a click
 * goes to the list's click handling and a long click selects the row.
 */
public class AgendaViewHolder extends RecyclerView.ViewHolder {
    public final AgendaHolder agendaHolder;

    public AgendaViewHolder(AgendaHolder agendaHolder, View view) {
        super(view);
        this.agendaHolder = agendaHolder;
    }

    public final void bind(Object item, Function2<? super View, ? super Integer, Unit> binder) {
        binder.invoke(itemView, getAdapterPosition());
        itemView.setOnClickListener(new ActionClickListener(6, this, item));
        itemView.setOnLongClickListener(view -> {
            // The position is read when the long click happens, not at bind time; returning true
            // consumes the press, so no click follows.
            agendaHolder.updateSelection(getAdapterPosition(), true, true);
            return true;
        });
    }
}
