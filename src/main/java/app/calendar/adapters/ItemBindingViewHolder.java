/*
 * Wraps a ColorItemBaseBinding as a RecyclerView holder, using the binding's root as the item view
 * and keeping the binding for later access.
 */
package app.calendar.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ColorItemBaseBinding;

public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {
    public final ColorItemBaseBinding binding;
    public ItemBindingViewHolder(ColorItemBaseBinding colorItemBaseBinding) {
        super(colorItemBaseBinding.getRoot());
        this.binding = colorItemBaseBinding;
    }
}
