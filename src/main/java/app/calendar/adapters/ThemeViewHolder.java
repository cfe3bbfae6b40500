/*
 * Keeps one inflated theme-row binding for ThemeAdapter; the binding's root becomes the item view.
 */
package app.calendar.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EventItemBinding4;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final EventItemBinding4 binding;

    public ThemeViewHolder(EventItemBinding4 eventItemBinding) {
        super(eventItemBinding.getRoot());
        this.binding = eventItemBinding;
    }
}
