/*
 * Keeps one inflated event-card binding so EventListAdapter can reach its views on bind; the
 * binding's root becomes the item view.
 */
package app.calendar.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EventItemBindingBase;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final EventItemBindingBase binding;
    public EventViewHolder(EventItemBindingBase eventItemBinding) {
        super(eventItemBinding.getRoot());
        this.binding = eventItemBinding;
    }
}
